/*
 * Opens as a dialog fragment filled in with the stored goals. On confirm it writes both goals to
 * SportStats and posts a sport data change so sport pages redraw. Launcher adds a new instance to
 * the activity's fragment manager, tagged with the class's simple name, and commits it at once.
 */
package com.qn.kxbzbu.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.qn.kxbzbu.R;
import com.qn.kxbzbu.databinding.TagDialogBinding;
import com.qn.kxbzbu.ui.data.event.SportDataChange;
import com.qn.kxbzbu.ui.sport.SportStats;

/**
 * Edits the daily goals: minutes of exercise and kcal. A field that is empty or not a number is
 * refused with a message and the old goals stay.
 */
public final class TagDialog extends DialogFragment {
    /**
     * A single shared launcher with no state; the static show just forwards to it.
     */
    public static final Launcher launcher = new Launcher();
    private TagDialogBinding binding;

    public static void show(FragmentActivity activity) {
        launcher.show(activity);
    }

    public static final class Launcher {
        public void show(FragmentActivity activity) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(new TagDialog(), TagDialog.class.getSimpleName())
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.UnDialogCommon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TagDialogBinding.inflate(inflater, container, false);
        // The fields start from the stored goals, which are 0 when none were ever saved.
        binding.minEditText.setText(String.valueOf(SportStats.getTagSportTime()));
        binding.kEditText.setText(String.valueOf(SportStats.getTagSportConsume()));
        binding.buttonView.setOnClickListener(v -> save());
        binding.closeView.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    private void save() {
        Integer minutes = number(binding.minEditText);
        Integer kcal = number(binding.kEditText);
        // Both fields must parse before either is saved, so one bad field leaves both goals
        // unchanged.
        if (minutes == null || kcal == null) {
            Toast.makeText(getContext(), "请输入有效的数字", Toast.LENGTH_SHORT).show();
            return;
        }
        SportStats.setTags(minutes, kcal);
        SportDataChange.post(true);
        // dismissAllowingStateLoss lets the dialog close even when the activity's state is already
        // saved.
        dismissAllowingStateLoss();
    }

    private static Integer number(EditText edit) {
        try {
            // Spaces around the number are trimmed, so " 30 " gives 30, and a sign is accepted, so
            // "-5" gives -5. Empty text or a value outside int range throws NumberFormatException
            // and yields null.
            return Integer.parseInt(edit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
