/*
 * Shows the about page. It inflates its layout, writes this app's installed version name into the
 * version label, and wires the back view to the router's goBack.
 */
package com.qn.kxbzbu.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.R;

/** The app's name and version, with back. */
@Route(path = "/module_mine/index/about")
public final class AboutFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // The version comes from the package manager's entry for the app's own package, so it
        // follows the installed build. A failed lookup is rethrown unchecked and crashes view
        // creation instead of leaving the label empty.
        try {
            String version = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            ((TextView) view.findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        view.findViewById(R.id.back).setOnClickListener(v -> getRouter().goBack());
        return view;
    }
}
