/*
 * Binds the activity_imc_calculator layout: a height range slider, its text label and two card
 * views, under a ConstraintLayout root. inflate creates the tree without letting the inflater
 * attach it, then calls bind. bind resolves the four views in a fixed order and stops at the first
 * one not found. The resulting instance keeps these references final, so callers read the views
 * straight from its public fields.
 */
package com.torvezo.androidMaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.torvezo.androidMaster.R;

public final class ActivityImcCalculatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RangeSlider rsHeight;
    @NonNull
    public final AppCompatTextView tvHeight;
    @NonNull
    public final CardView viewFemale;
    @NonNull
    public final CardView viewMale;

    private ActivityImcCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull RangeSlider rsHeight, @NonNull AppCompatTextView tvHeight, @NonNull CardView viewFemale, @NonNull CardView viewMale) {
        this.rootView = rootView;
        this.rsHeight = rsHeight;
        this.tvHeight = tvHeight;
        this.viewFemale = viewFemale;
        this.viewMale = viewMale;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImcCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImcCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_imc_calculator, parent, false);
        // attachToParent true needs a non-null parent. The one-argument inflate passes a null
        // parent, but it always pairs it with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImcCalculatorBinding bind(@NonNull View rootView) {
        // Lookups run rsHeight, tvHeight, viewFemale, then viewMale, and id is overwritten before
        // each one. On failure, getResourceName reports the view that stopped the chain, for
        // example com.torvezo.androidMaster:id/viewMale when only that card is absent.
        int id = R.id.rsHeight;
        RangeSlider rsHeight = ViewBindings.findChildViewById(rootView, id);
        if (rsHeight != null) {
            id = R.id.tvHeight;
            AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight != null) {
                id = R.id.viewFemale;
                CardView viewFemale = ViewBindings.findChildViewById(rootView, id);
                if (viewFemale != null) {
                    id = R.id.viewMale;
                    CardView viewMale = ViewBindings.findChildViewById(rootView, id);
                    if (viewMale != null) {
                        // The cast assumes the root given to bind is a ConstraintLayout. Any other
                        // type fails here with a ClassCastException, even when all four children
                        // are present.
                        return new ActivityImcCalculatorBinding((ConstraintLayout) rootView, rsHeight, tvHeight, viewFemale, viewMale);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
