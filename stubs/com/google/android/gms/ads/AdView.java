// Stand-in for the Google Mobile Ads SDK's banner view: it keeps what it is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.b.b.b.a.e_2;
import d.b.b.b.a.f_2;

public class AdView extends View {
    private String adUnitId;
    private f_2 adSize;
    /** The request last loaded; null for a banner never loaded. */
    public e_2 request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner for the request. */
    public void a(e_2 request) {
        this.request = request;
    }
}
