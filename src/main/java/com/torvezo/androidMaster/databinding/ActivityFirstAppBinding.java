/*
 * Holds typed references to the views of the activity_first_app layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the button and the edit text by
 * id, then either wraps them with the root in a new instance or throws. Instances never change
 * after construction, and getRoot returns the same root every time.
 */
package com.torvezo.androidMaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvezo.androidMaster.R;

public final class ActivityFirstAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnPulsame;
    @NonNull
    public final AppCompatEditText etName;

    private ActivityFirstAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPulsame, @NonNull AppCompatEditText etName) {
        this.rootView = rootView;
        this.btnPulsame = btnPulsame;
        this.etName = etName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFirstAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFirstAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only through the
        // explicit addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_first_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFirstAppBinding bind(@NonNull View rootView) {
        // id holds whichever lookup was tried last, so after a failed lookup it names the first
        // missing view. For example, it is etName when the button exists but the edit text does
        // not.
        int id = R.id.btnPulsame;
        AppCompatButton btnPulsame = ViewBindings.findChildViewById(rootView, id);
        if (btnPulsame != null) {
            id = R.id.etName;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName != null) {
                return new ActivityFirstAppBinding((ConstraintLayout) rootView, btnPulsame, etName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
