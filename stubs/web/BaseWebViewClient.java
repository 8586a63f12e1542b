// Stand-in for the content SDK's base web view client.
package web;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
}
