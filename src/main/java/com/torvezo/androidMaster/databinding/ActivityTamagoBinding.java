/*
 * Binds the activity_tamago layout, whose root is a ConstraintLayout, to eighteen public view
 * fields: ten image views, four card views, three linear layouts and the root itself. inflate
 * builds the tree and hands its root to bind. bind resolves seventeen children one after another
 * and builds the binding only when every one exists. The root doubles as backgroundApp, so that
 * field and getRoot return the same view.
 */
package com.torvezo.androidMaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvezo.androidMaster.R;

public final class ActivityTamagoBinding implements ViewBinding {
    /**
     * Named with a capital letter to match the layout id Tamago. It is the first view bind checks.
     */
    @NonNull
    public final AppCompatImageView Tamago;
    /**
     * Not found by lookup: bind sets it to the root view cast to ConstraintLayout, so it is the
     * same object as rootView.
     */
    @NonNull
    public final ConstraintLayout backgroundApp;
    @NonNull
    public final AppCompatImageView bathTamago;
    @NonNull
    public final CardView botButtons;
    @NonNull
    public final CardView botIcons;
    @NonNull
    public final AppCompatImageView btnCenter;
    @NonNull
    public final AppCompatImageView btnLeft;
    @NonNull
    public final AppCompatImageView btnRight;
    @NonNull
    public final AppCompatImageView foodTamago;
    @NonNull
    public final AppCompatImageView gameTamago;
    @NonNull
    public final AppCompatImageView lightTamago;
    @NonNull
    public final LinearLayoutCompat lnButtons;
    @NonNull
    public final LinearLayoutCompat lnMenuBot;
    @NonNull
    public final LinearLayoutCompat lnMenuSup;
    @NonNull
    public final CardView npcTamago;
    /**
     * Listed among the public fields but kept private, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView titleTamago;
    @NonNull
    public final CardView topIcons;
    @NonNull
    public final AppCompatImageView vaccineTamago;

    /**
     * Parameters follow the field order with rootView first. bind passes the same rootView both as
     * rootView and as backgroundApp.
     */
    private ActivityTamagoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView Tamago, @NonNull ConstraintLayout backgroundApp, @NonNull AppCompatImageView bathTamago, @NonNull CardView botButtons, @NonNull CardView botIcons, @NonNull AppCompatImageView btnCenter, @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnRight, @NonNull AppCompatImageView foodTamago, @NonNull AppCompatImageView gameTamago, @NonNull AppCompatImageView lightTamago, @NonNull LinearLayoutCompat lnButtons, @NonNull LinearLayoutCompat lnMenuBot, @NonNull LinearLayoutCompat lnMenuSup, @NonNull CardView npcTamago, @NonNull AppCompatImageView titleTamago, @NonNull CardView topIcons, @NonNull AppCompatImageView vaccineTamago) {
        this.rootView = rootView;
        this.Tamago = Tamago;
        this.backgroundApp = backgroundApp;
        this.bathTamago = bathTamago;
        this.botButtons = botButtons;
        this.botIcons = botIcons;
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.foodTamago = foodTamago;
        this.gameTamago = gameTamago;
        this.lightTamago = lightTamago;
        this.lnButtons = lnButtons;
        this.lnMenuBot = lnMenuBot;
        this.lnMenuSup = lnMenuSup;
        this.npcTamago = npcTamago;
        this.titleTamago = titleTamago;
        this.topIcons = topIcons;
        this.vaccineTamago = vaccineTamago;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that backgroundApp refers to.
        return this.rootView;
    }

    @NonNull
    public static ActivityTamagoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTamagoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attachment happens only through the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tamago, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTamagoBinding bind(@NonNull View rootView) {
        // id tracks the lookup being tried so the failure path below can name it. The chain stops
        // at the first null, so later views are not searched once one is missing.
        int id = R.id.Tamago;
        AppCompatImageView Tamago = ViewBindings.findChildViewById(rootView, id);
        if (Tamago != null) {
            // The root is used directly instead of a lookup, because
            // ViewBindings.findChildViewById searches only the root's children and would not
            // return the root itself. This cast also throws a ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout backgroundApp = (ConstraintLayout) rootView;
            id = R.id.bathTamago;
            AppCompatImageView bathTamago = ViewBindings.findChildViewById(rootView, id);
            if (bathTamago != null) {
                // Card views and linear layouts are resolved the same way as the image views. The
                // generic findChildViewById result is cast to the assigned type, so a view of
                // another class under the same id fails at the assignment with a
                // ClassCastException.
                id = R.id.botButtons;
                CardView botButtons = ViewBindings.findChildViewById(rootView, id);
                if (botButtons != null) {
                    id = R.id.botIcons;
                    CardView botIcons = ViewBindings.findChildViewById(rootView, id);
                    if (botIcons != null) {
                        id = R.id.btnCenter;
                        AppCompatImageView btnCenter = ViewBindings.findChildViewById(rootView, id);
                        if (btnCenter != null) {
                            id = R.id.btnLeft;
                            AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
                            if (btnLeft != null) {
                                id = R.id.btnRight;
                                AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
                                if (btnRight != null) {
                                    id = R.id.foodTamago;
                                    AppCompatImageView foodTamago = ViewBindings.findChildViewById(rootView, id);
                                    if (foodTamago != null) {
                                        id = R.id.gameTamago;
                                        AppCompatImageView gameTamago = ViewBindings.findChildViewById(rootView, id);
                                        if (gameTamago != null) {
                                            id = R.id.lightTamago;
                                            AppCompatImageView lightTamago = ViewBindings.findChildViewById(rootView, id);
                                            if (lightTamago != null) {
                                                // The three linear layouts come next, then the
                                                // remaining cards and images. This order only
                                                // decides which id is reported when more than one
                                                // view is missing: if lnMenuBot and topIcons are
                                                // both absent, the message names lnMenuBot.
                                                id = R.id.lnButtons;
                                                LinearLayoutCompat lnButtons = ViewBindings.findChildViewById(rootView, id);
                                                if (lnButtons != null) {
                                                    id = R.id.lnMenuBot;
                                                    LinearLayoutCompat lnMenuBot = ViewBindings.findChildViewById(rootView, id);
                                                    if (lnMenuBot != null) {
                                                        id = R.id.lnMenuSup;
                                                        LinearLayoutCompat lnMenuSup = ViewBindings.findChildViewById(rootView, id);
                                                        if (lnMenuSup != null) {
                                                            id = R.id.npcTamago;
                                                            CardView npcTamago = ViewBindings.findChildViewById(rootView, id);
                                                            if (npcTamago != null) {
                                                                id = R.id.titleTamago;
                                                                AppCompatImageView titleTamago = ViewBindings.findChildViewById(rootView, id);
                                                                if (titleTamago != null) {
                                                                    id = R.id.topIcons;
                                                                    CardView topIcons = ViewBindings.findChildViewById(rootView, id);
                                                                    if (topIcons != null) {
                                                                        id = R.id.vaccineTamago;
                                                                        AppCompatImageView vaccineTamago = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vaccineTamago != null) {
                                                                            // Reached only after all seventeen lookups
                                                                            // succeeded. The same rootView fills both the
                                                                            // private root and backgroundApp.
                                                                            return new ActivityTamagoBinding((ConstraintLayout) rootView, Tamago, backgroundApp, bathTamago, botButtons, botIcons, btnCenter, btnLeft, btnRight, foodTamago, gameTamago, lightTamago, lnButtons, lnMenuBot, lnMenuSup, npcTamago, titleTamago, topIcons, vaccineTamago);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one that came back null.
        // getResourceName turns it into a package:id/name string that is appended to the message
        // before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
