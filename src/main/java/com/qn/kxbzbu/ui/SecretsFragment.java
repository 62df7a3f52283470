/*
 * Loads the address from the "url" argument into the layout's WebView and wires the back view to
 * the router's goBack. MainActivity opens this page with the agreement or the policy address.
 */
package com.qn.kxbzbu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.qn.kxbzbu.R;

/** The web page at the "url" argument (the user agreement or the privacy policy), with back. */
@Route(path = "/module_mine/index/secrets")
public final class SecretsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the route carries no arguments, so this page cannot be
        // opened without them.
        View view = inflater.inflate(R.layout.fragment_secrets, container, false);
        ((WebView) view.findViewById(R.id.webview)).loadUrl(requireArguments().getString("url"));
        view.findViewById(R.id.back).setOnClickListener(v -> getRouter().goBack());
        return view;
    }
}
