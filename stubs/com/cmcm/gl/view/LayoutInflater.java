// Stand-in for the maker's GL UI toolkit layout inflater (not available here): inflates through android.view.LayoutInflater.
package com.cmcm.gl.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LayoutInflater {
    private final android.view.LayoutInflater inflater;

    private LayoutInflater(Context context) {
        inflater = android.view.LayoutInflater.from(context);
    }

    public static LayoutInflater from(Context context) {
        return new LayoutInflater(context);
    }

    public View inflate(int resource, ViewGroup root) {
        return inflater.inflate(resource, root);
    }
}
