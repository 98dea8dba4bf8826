/*
 * Collects the 18 views of the fragment_home layout into one holder: a NestedScrollView root, a
 * ConstraintLayout, four MaterialCardViews, three image views, a RecyclerView, a TabLayout, six
 * text views and a ViewPager. inflate creates the tree from the layout resource and hands the root
 * to bind. bind resolves the 17 children by id one after another, each step nested inside the
 * success of the previous one. Only when every lookup succeeds does bind call the constructor;
 * otherwise it throws, naming the view that was not found. The holder keeps references only and
 * adds no listeners or state of its own.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.belreria.eas.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
    /**
     * The root is a NestedScrollView rather than a ConstraintLayout, so getRoot and the cast at
     * the end of bind use that type. If the layout's top element changes, both must change with
     * it.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView rootView;

    /**
     * Typed ConstraintLayout, unlike the MaterialCardView fields below. bind casts the view found
     * at cv_alert_information to this class, so the layout must declare that type or a subclass.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout cvAlertInformation;

    @androidx.annotation.NonNull
    public final MaterialCardView cvImage;

    @androidx.annotation.NonNull
    public final MaterialCardView cvProfile;

    @androidx.annotation.NonNull
    public final MaterialCardView cvReceivedAlert;

    @androidx.annotation.NonNull
    public final MaterialCardView cvSendAlert;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivReceivedAlert;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivSendAlert;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivUser;

    @androidx.annotation.NonNull
    public final RecyclerView rvCategoryList;

    /**
     * tlBanner and vpBannerItem are stored independently; this class does not pair the tabs with
     * the pager's pages.
     */
    @androidx.annotation.NonNull
    public final TabLayout tlBanner;

    /**
     * Six AppCompatTextView fields, tvExpireDate through tvSendAlert, are each found by their own
     * id; any of them missing stops binding at that point in the chain.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView tvExpireDate;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvExpireStatus;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvName;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvPhoneNo;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvReceivedAlert;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvSendAlert;

    /**
     * A ViewPager from androidx.viewpager, not ViewPager2, so it takes a PagerAdapter rather than
     * a RecyclerView.Adapter.
     */
    @androidx.annotation.NonNull
    public final ViewPager vpBannerItem;

    /**
     * Assigns the 18 references in parameter order with no checks of its own. The NonNull
     * annotations inform tools but do not stop a caller from passing null, so bind is the path
     * that guarantees every field is set.
     */
    public FragmentHomeBinding(@androidx.annotation.NonNull NestedScrollView rootView,
                                @androidx.annotation.NonNull ConstraintLayout cvAlertInformation,
                                @androidx.annotation.NonNull MaterialCardView cvImage,
                                @androidx.annotation.NonNull MaterialCardView cvProfile,
                                @androidx.annotation.NonNull MaterialCardView cvReceivedAlert,
                                @androidx.annotation.NonNull MaterialCardView cvSendAlert,
                                @androidx.annotation.NonNull AppCompatImageView ivReceivedAlert,
                                @androidx.annotation.NonNull AppCompatImageView ivSendAlert,
                                @androidx.annotation.NonNull AppCompatImageView ivUser,
                                @androidx.annotation.NonNull RecyclerView rvCategoryList,
                                @androidx.annotation.NonNull TabLayout tlBanner,
                                @androidx.annotation.NonNull AppCompatTextView tvExpireDate,
                                @androidx.annotation.NonNull AppCompatTextView tvExpireStatus,
                                @androidx.annotation.NonNull AppCompatTextView tvName,
                                @androidx.annotation.NonNull AppCompatTextView tvPhoneNo,
                                @androidx.annotation.NonNull AppCompatTextView tvReceivedAlert,
                                @androidx.annotation.NonNull AppCompatTextView tvSendAlert,
                                @androidx.annotation.NonNull ViewPager vpBannerItem) {
        this.rootView = rootView;
        this.cvAlertInformation = cvAlertInformation;
        this.cvImage = cvImage;
        this.cvProfile = cvProfile;
        this.cvReceivedAlert = cvReceivedAlert;
        this.cvSendAlert = cvSendAlert;
        this.ivReceivedAlert = ivReceivedAlert;
        this.ivSendAlert = ivSendAlert;
        this.ivUser = ivUser;
        this.rvCategoryList = rvCategoryList;
        this.tlBanner = tlBanner;
        this.tvExpireDate = tvExpireDate;
        this.tvExpireStatus = tvExpireStatus;
        this.tvName = tvName;
        this.tvPhoneNo = tvPhoneNo;
        this.tvReceivedAlert = tvReceivedAlert;
        this.tvSendAlert = tvSendAlert;
        this.vpBannerItem = vpBannerItem;
    }

    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The root's own layout_ attributes are then not
        // turned into layout params, and the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params here. Attaching waits for the
        // explicit addView, which throws NullPointerException if attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeBinding bind(@androidx.annotation.NonNull View rootView) {

        // The 17 lookups nest in a fixed order, cv_alert_information first and vp_banner_item
        // last. id is reassigned before each search, so when one returns null, control falls out
        // of every enclosing block with id still holding the missing view's id. For example, if
        // tvName is absent, the first twelve lookups succeed, tvName fails as the thirteenth, and
        // tvPhoneNo through vp_banner_item are never searched.
        int id = R.id.cv_alert_information;
        // findChildViewById searches the views below rootView. A match is cast to the field's
        // type, so an id pointing at a different widget class throws ClassCastException here
        // rather than reaching the error message below.
        ConstraintLayout cvAlertInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cvAlertInformation != null) {

            id = R.id.cvImage;
            MaterialCardView cvImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvImage != null) {

                id = R.id.cv_profile;
                MaterialCardView cvProfile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (cvProfile != null) {

                    id = R.id.cv_received_alert;
                    MaterialCardView cvReceivedAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cvReceivedAlert != null) {

                        id = R.id.cv_send_alert;
                        MaterialCardView cvSendAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (cvSendAlert != null) {

                            id = R.id.iv_received_alert;
                            AppCompatImageView ivReceivedAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivReceivedAlert != null) {

                                id = R.id.iv_send_alert;
                                AppCompatImageView ivSendAlert = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivSendAlert != null) {

                                    id = R.id.ivUser;
                                    AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivUser != null) {

                                        id = R.id.rv_category_list;
                                        RecyclerView rvCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rvCategoryList != null) {

                                            id = R.id.tl_banner;
                                            TabLayout tlBanner = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tlBanner != null) {

                                                id = R.id.tvExpireDate;
                                                AppCompatTextView tvExpireDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvExpireDate != null) {

                                                    id = R.id.tvExpireStatus;
                                                    AppCompatTextView tvExpireStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvExpireStatus != null) {

                                                        id = R.id.tvName;
                                                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvName != null) {

                                                            id = R.id.tvPhoneNo;
                                                            AppCompatTextView tvPhoneNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPhoneNo != null) {

                                                                id = R.id.tv_received_alert;
                                                                AppCompatTextView tvReceivedAlert = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvReceivedAlert != null) {

                                                                    id = R.id.tv_send_alert;
                                                                    AppCompatTextView tvSendAlert = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSendAlert != null) {

                                                                        id = R.id.vp_banner_item;
                                                                        ViewPager vpBannerItem = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vpBannerItem != null) {
                                                                            // Reached only when all 17 lookups returned
                                                                            // non-null; the cast to NestedScrollView fails if
                                                                            // the layout's root element is of another type.
                                                                            return new FragmentHomeBinding((NestedScrollView) rootView,
                                                                                    cvAlertInformation, cvImage, cvProfile,
                                                                                    cvReceivedAlert, cvSendAlert, ivReceivedAlert, ivSendAlert, ivUser,
                                                                                    rvCategoryList, tlBanner, tvExpireDate, tvExpireStatus, tvName,
                                                                                    tvPhoneNo, tvReceivedAlert, tvSendAlert, vpBannerItem);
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
        // Shared failure exit for every lookup. getResourceName renders id as package:type/entry,
        // so a missing tvPhoneNo yields a message ending in id/tvPhoneNo. Only the first missing
        // view is reported, so fixing it may surface the next one on the following run.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
