package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ADG's banner, whose servers can't be reached here: a plain view that keeps its
 * settings; nothing here asks it for an ad.
 */
public class ADG extends View {
    public enum AdFrameSize {
        SP
    }

    private String locationId;
    private AdFrameSize size;
    private ADGListener listener;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize size) {
        this.size = size;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }
}
