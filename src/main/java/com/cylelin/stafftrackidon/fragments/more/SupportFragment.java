/*
 * Shows a support screen made of a WebView with fixed, justified HTML text and three tappable text
 * views for phone, email and web. Tapping any of the three only logs an analytics event. The title
 * is set in onCreate and the views are bound in onCreateView. The HTML is loaded in
 * onActivityCreated, after web1 has been bound, so that order must be kept.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.utils.Analytics;

/**
 * <h2>SupportFragment</h2>
 * The {@link SupportFragment} class displays the support details
 */
public class SupportFragment extends BaseFragment implements View.OnClickListener {
    /**
     * web1 shows the inline HTML; the three text views route their taps to onClick.
     */
    WebView web1;
    TextView landline, email, web;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host title at creation; mActivity must already be set by the base class here.
        mActivity.setTitle(getString(R.string.title_support));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_support, container, false);

        web1 = (WebView) view.findViewById(R.id.webview1);
        landline = (TextView) view.findViewById(R.id.landline_num);
        landline.setOnClickListener(this);
        email = (TextView) view.findViewById(R.id.email);
        email.setOnClickListener(this);
        web = (TextView) view.findViewById(R.id.web);
        web.setOnClickListener(this);


        // Both screen events are logged each time the view is created.
        Analytics.event("[Support]Support Screen").logScreen();
        Analytics.event("[Support]OpenedSupport").logScreen();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        support();
    }

    //html content loaded
    private void support() {

        // Inline HTML whose body text is justified; the run of non-breaking spaces indents the
        // first line of the paragraph.
        String content = "<html>  \n" +
                "<head>  \n" +
                "    <style type=\"text/css\">\n" +
                "        body {\n" +
                "            text-align:justify;\n" +
                "        }\n" +
                "    </style>\n" +
                "</head>  \n" +
                "<body>    <p>\n" +
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;        Northwind Softworks is a client centric global software development company providing software development, research, web development and IT outsourcing services along with solutions and consulting services for your mission-critical business challenges.\n" +
                "    </p>\n" +
                "</body>  \n" +
                "</html>  ";
        // Loads the string directly into the WebView, so no network request is made for this
        // content.
        web1.loadData(content, "text/html", "utf-8");
    }


    @Override
    public void onClick(View v) {

        // Each tap only logs an event; no dialer, mail app or browser is opened here.
        switch (v.getId()) {
            case R.id.landline_num:

                Analytics.event("[Support]ClickedPhone").logEvent();
                break;

            case R.id.email:

                Analytics.event("[Support]ClickedMail").logEvent();
                break;

            case R.id.web:

                Analytics.event("[Support]ClickedWeb").logEvent();
                break;
        }
    }
}
