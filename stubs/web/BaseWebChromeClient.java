// Stand-in for the content SDK's base web chrome client.
package web;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
}
