/*
 * Shows the credits page: after the toolbar and screen setup inherited from BaseActivity, it loads
 * a decoded address into the WebView. If that first load throws, it loads a second decoded
 * address, so the screen still shows a page.
 */
package com.galteno.birdwhatchingcolombia;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.strings.StringDecoder;

import ui.BaseActivity;

public class CreditosActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditos);
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        setupToolbar(tb);
        setupScreen();
        WebView view = this.findViewById(R.id.webView);
        try {
            view.loadUrl(StringDecoder.decode(-3348644267L));
        } catch ( Throwable err ) {
            view.loadUrl(StringDecoder.decode(-235276878251L));
        }
    }

}
