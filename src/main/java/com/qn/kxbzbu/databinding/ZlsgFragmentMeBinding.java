/*
 * Inflates zlsg_fragment_me, whose root is a ScrollView, and keeps seventeen child views: eight
 * TextViews, seven LinearLayouts and two ProgressBars. The constructor looks each one up once by
 * its own id, with no aliases, and inflate adds the root to parent only when attachToParent is
 * true, which then needs a non-null parent.
 */
package com.qn.kxbzbu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.qn.kxbzbu.R;

/**
 * Binds zlsg_fragment_me.
 */
public final class ZlsgFragmentMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field maps to the id of the same name in snake case, for example tvAllSportTime to
   * tv_all_sport_time.
   */
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSplashLogo;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvAllSportTime;

  @NonNull
  public final TextView tvAllSportConsume;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvDaySportTime;

  @NonNull
  public final TextView tvDayConsume;

  /**
   * The seven LinearLayout fields are looked up like the TextViews; each id must name a
   * LinearLayout in the layout, or the constructor throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutSportRecord;

  /**
   * The two ProgressBars are only looked up; their max and progress are not touched here.
   */
  @NonNull
  public final ProgressBar progressSportTime;

  @NonNull
  public final ProgressBar progressSportConsume;

  /**
   * findViewById searches the whole subtree under the ScrollView, so these views may sit at any
   * depth.
   */
  private ZlsgFragmentMeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.tvAppName = rootView.findViewById(R.id.tv_app_name);
    this.tvSplashLogo = rootView.findViewById(R.id.tv_splash_logo);
    this.tvQq = rootView.findViewById(R.id.tv_qq);
    this.tvAllSportTime = rootView.findViewById(R.id.tv_all_sport_time);
    this.tvAllSportConsume = rootView.findViewById(R.id.tv_all_sport_consume);
    this.tvRecordCount = rootView.findViewById(R.id.tv_record_count);
    this.tvDaySportTime = rootView.findViewById(R.id.tv_day_sport_time);
    this.tvDayConsume = rootView.findViewById(R.id.tv_day_consume);
    this.layoutQq = rootView.findViewById(R.id.layout_qq);
    this.layoutAgreement = rootView.findViewById(R.id.layout_agreement);
    this.layoutPolicy = rootView.findViewById(R.id.layout_policy);
    this.layoutAbout = rootView.findViewById(R.id.layout_about);
    this.layoutUpload = rootView.findViewById(R.id.layout_upload);
    this.layoutTag = rootView.findViewById(R.id.layout_tag);
    this.layoutSportRecord = rootView.findViewById(R.id.layout_sport_record);
    this.progressSportTime = rootView.findViewById(R.id.progress_sport_time);
    this.progressSportConsume = rootView.findViewById(R.id.progress_sport_consume);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlsgFragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlsg_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless the layout's root is a ScrollView.
    return new ZlsgFragmentMeBinding((ScrollView) root);
  }
}
