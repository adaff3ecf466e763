// Stand-in for AdMob's banner view: there is no ad network here, so it shows as the plain strip its
// layout gives and keeps the request and listener it is handed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.d.b.b.a.a_2;
import c.d.b.b.a.c_2;

public class AdView extends View {
    private c_2 request;
    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 request) {
        this.request = request;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
