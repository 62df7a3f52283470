/*
 * Hosts the start screen, where four tab views switch pages in one container and pages opened
 * through the router go into a second container on the back stack. onCreate wires the tabs,
 * listens for back-stack changes and tab jump events, shows tab 0, then builds and shows the
 * privacy dialog. On every back-stack change, onRoutesChanged swaps which container is visible and
 * shows the dialog again while it is still held. Agreeing drops the held dialog, disagreeing
 * closes the activity, and the two text links hide the dialog and open the matching page.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ui.utils.BaseActivity;
import com.app.ui.utils.NavigationHelper;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;
import com.qn.kxbzbu.R;
import com.qn.kxbzbu.uib.HomeFragment;

import app.config.remote.web.page.url.UrlProvider;
import app.privacy.policy.sdk.ui.dialog.PrivacyPolicy;
import app.privacy.policy.sdk.ui.dialog.PrivacyPolicyCallback;
import app.privacy.policy.sdk.ui.dialog.PrivacyPolicyDialog;
import app.privacy.policy.sdk.ui.dialog.PrivacyPolicyManager;
import kotlin.Unit;

import java.util.Collections;

/**
 * The launcher: a tab bar over the pages that nothing else opens, routed pages over them, and the
 * privacy dialog at start.
 */
public final class MainActivity extends BaseActivity implements PrivacyPolicyCallback {
    /**
     * Tab view ids in tab order. A position in this array is the tab number that selectTab and
     * newPage use and the suffix of that page's fragment tag.
     */
    private static final int[] TABS = {R.id.tab_0, R.id.tab_1, R.id.tab_2, R.id.tab_3};
    /**
     * Held until the user agrees; a null value is what stops onRoutesChanged from showing it
     * again.
     */
    private PrivacyPolicyDialog privacyDialog;

    @Override
    protected int routeContainerId() {
        // Routed pages go into this container, and onRoutesChanged shows it only while the back
        // stack has entries.
        return R.id.route_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            // Copied into an effectively final local so each listener captures its own tab number.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> selectTab(tab));
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this::onRoutesChanged);
        TabJumpEvent.observe(this, this::selectTab);
        // Tab 0 is shown first, which builds its page unless a fragment tagged "tab0" already
        // exists.
        selectTab(0);
        PrivacyPolicy.instance.registerCallback(this);
        View body = getLayoutInflater().inflate(R.layout.dialog_privacy_policy, (ViewGroup) null);
        privacyDialog = new PrivacyPolicyDialog(this, body, PrivacyPolicyManager.TYPE_AGREE, false);
        privacyDialog.setDisagreeAction(() -> {
            // Declining the policy finishes the launcher. The lambda returns Unit because the
            // action is a Kotlin function type.
            finish();
            return Unit.INSTANCE;
        });
        privacyDialog.show();
    }

    private static Fragment newPage(int tab) {
        // Tab 0 and any number outside 1 to 3 both get DrlqHomeFgm.
        switch (tab) {
            case 1:
                return new HomeFragment();
            case 2:
                return new ZlsgSportFgm();
            case 3:
                return new XtakMeFragment();
            default:
                return new DrlqHomeFgm();
        }
    }

    /** Shows the page of this tab, made the first time it is selected, and hides the others. */
    private void selectTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // Pages are found by the same "tab" plus index tag they are added with, so a tab's
            // page is built only on its first selection and reused after that.
            Fragment page = fm.findFragmentByTag("tab" + i);
            findViewById(TABS[i]).setSelected(i == tab);
            if (i == tab && page == null) {
                ft.add(R.id.page_container, newPage(i), "tab" + i);
            } else if (i == tab) {
                ft.show(page);
            } else if (page != null) {
                ft.hide(page);
            }
        }
        // Committed at once so the next selectTab finds a page just added here by its tag. State
        // loss is allowed so a tab jump arriving after state is saved does not throw.
        ft.commitNowAllowingStateLoss();
    }

    /** The tabs show while no routed page is open, and the privacy dialog again until agreed. */
    private void onRoutesChanged() {
        boolean routed = getSupportFragmentManager().getBackStackEntryCount() > 0;
        findViewById(R.id.route_container).setVisibility(routed ? View.VISIBLE : View.GONE);
        findViewById(R.id.tab_host).setVisibility(routed ? View.GONE : View.VISIBLE);
        // The dialog is shown again only after the last routed page closes, so it comes back when
        // the user returns from the agreement or policy page.
        if (!routed && privacyDialog != null) {
            privacyDialog.show();
        }
    }

    private void openText(String url) {
        // Hidden rather than dismissed so onRoutesChanged can show the same dialog when the text
        // page closes.
        privacyDialog.hide();
        NavigationHelper.navigate(getRouter(), "/module_mine/index/secrets",
                Collections.singletonMap("url", url));
    }

    @Override
    public void onUserTextClick() {
        openText(UrlProvider.Holder.getAgreementUrl());
    }

    @Override
    public void onPrivateTextClick() {
        openText(UrlProvider.Holder.getPolicyUrl());
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onAgree() {
        privacyDialog = null;
    }
}
