/*
 * Intercepts link navigation in a WebView and opens each URL in an Llq activity under the "ls"
 * extra instead.
 */
package pageView;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.points.Llq;

class LinkWebViewClient extends WebViewClient{
     final YxjsActivity fragment;

    LinkWebViewClient(YxjsActivity fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url){
        final Intent intent = new Intent(fragment.getActivity(), Llq.class);
        intent.putExtra("ls", url);
        fragment.getActivity().startActivity(intent);
        // Returning true marks the load as handled, so the WebView itself does not navigate.
        return true;
    }
}
