/*
 * Gives typed access to the three buttons of the activity_menu layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout from resources and passes the root to bind. bind
 * finds btnIMCapp, btnSaludapp and btnTamago under the root and builds the binding only when all
 * three exist, so the non-null fields hold. Otherwise it throws, naming the first absent button.
 */
package com.torvezo.androidMaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvezo.androidMaster.R;

public final class ActivityMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final Button btnIMCapp;
    @NonNull
    public final Button btnSaludapp;
    @NonNull
    public final Button btnTamago;

    private ActivityMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnIMCapp, @NonNull Button btnSaludapp, @NonNull Button btnTamago) {
        this.rootView = rootView;
        this.btnIMCapp = btnIMCapp;
        this.btnSaludapp = btnSaludapp;
        this.btnTamago = btnTamago;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the addView call below, so during inflation the parent
        // only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuBinding bind(@NonNull View rootView) {
        int id = R.id.btnIMCapp;
        Button btnIMCapp = ViewBindings.findChildViewById(rootView, id);
        if (btnIMCapp != null) {
            id = R.id.btnSaludapp;
            Button btnSaludapp = ViewBindings.findChildViewById(rootView, id);
            if (btnSaludapp != null) {
                id = R.id.btnTamago;
                Button btnTamago = ViewBindings.findChildViewById(rootView, id);
                if (btnTamago != null) {
                    return new ActivityMenuBinding((LinearLayoutCompat) rootView, btnIMCapp, btnSaludapp, btnTamago);
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's id, so the
        // message is the fixed prefix followed by the resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
