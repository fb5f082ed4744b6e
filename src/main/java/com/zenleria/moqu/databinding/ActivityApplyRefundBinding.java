/*
 * Holds typed references to the views of the refund application screen, so an activity can reach
 * them without repeated lookups. A caller starts with one of the inflate methods, which inflate
 * the layout and hand its root to bind, or calls bind directly on a view tree inflated elsewhere.
 * bind finds each required view under the root in a fixed order. It either returns a fully
 * populated binding or throws naming the first id it could not find. The root and the
 * multipleStatusLayout field end up as the same MultipleStatusLayout object.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * 申请退款页面
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind passes the same cast root for
     * multipleStatusLayout, so both fields refer to one object.
     */
    private final MultipleStatusLayout rootView;

    /**
     * Each public view field is set once in the constructor from a lookup in bind that was checked
     * against null, so none of them is null on a binding that bind returned.
     */
    @NonNull
    public final AppCompatButton btnSubmitApply;

    @NonNull
    public final ConstraintLayout clSubmitApplyView;

    @NonNull
    public final AppCompatEditText etOtherRemake;

    @NonNull
    public final AppCompatImageView ivApplyServiceIcon;

    @NonNull
    public final AppCompatImageView ivRefundReasonIcon;

    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;

    @NonNull
    public final RoundImageView rivServiceImage;

    @NonNull
    public final AppCompatTextView tvApplyServiceText;

    @NonNull
    public final AppCompatTextView tvOrderNumber;

    @NonNull
    public final AppCompatTextView tvOtherRemakeText;

    @NonNull
    public final AppCompatTextView tvRefundInfoText;

    @NonNull
    public final AppCompatTextView tvRefundMoney;

    @NonNull
    public final AppCompatTextView tvRefundMoneyText;

    @NonNull
    public final AppCompatTextView tvRefundReason;

    @NonNull
    public final AppCompatTextView tvRefundReasonText;

    @NonNull
    public final AppCompatTextView tvRefundTips;

    @NonNull
    public final AppCompatTextView tvRemakeCount;

    @NonNull
    public final AppCompatTextView tvServiceName;

    @NonNull
    public final AppCompatTextView tvServiceNumber;

    @NonNull
    public final AppCompatTextView tvServicePrice;

    @NonNull
    public final AppCompatTextView tvServiceTime;

    /**
     * Private, so bind is the only path that creates an instance; arguments arrive in field order
     * and are stored without further checks.
     */
    private ActivityApplyRefundBinding(@NonNull MultipleStatusLayout rootView,
            @NonNull AppCompatButton btnSubmitApply, @NonNull ConstraintLayout clSubmitApplyView,
            @NonNull AppCompatEditText etOtherRemake, @NonNull AppCompatImageView ivApplyServiceIcon,
            @NonNull AppCompatImageView ivRefundReasonIcon, @NonNull MultipleStatusLayout multipleStatusLayout,
            @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvApplyServiceText,
            @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOtherRemakeText,
            @NonNull AppCompatTextView tvRefundInfoText, @NonNull AppCompatTextView tvRefundMoney,
            @NonNull AppCompatTextView tvRefundMoneyText, @NonNull AppCompatTextView tvRefundReason,
            @NonNull AppCompatTextView tvRefundReasonText, @NonNull AppCompatTextView tvRefundTips,
            @NonNull AppCompatTextView tvRemakeCount, @NonNull AppCompatTextView tvServiceName,
            @NonNull AppCompatTextView tvServiceNumber, @NonNull AppCompatTextView tvServicePrice,
            @NonNull AppCompatTextView tvServiceTime) {
        this.rootView = rootView;
        this.btnSubmitApply = btnSubmitApply;
        this.clSubmitApplyView = clSubmitApplyView;
        this.etOtherRemake = etOtherRemake;
        this.ivApplyServiceIcon = ivApplyServiceIcon;
        this.ivRefundReasonIcon = ivRefundReasonIcon;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rivServiceImage = rivServiceImage;
        this.tvApplyServiceText = tvApplyServiceText;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOtherRemakeText = tvOtherRemakeText;
        this.tvRefundInfoText = tvRefundInfoText;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundMoneyText = tvRefundMoneyText;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundReasonText = tvRefundReasonText;
        this.tvRefundTips = tvRefundTips;
        this.tvRemakeCount = tvRemakeCount;
        this.tvServiceName = tvServiceName;
        this.tvServiceNumber = tvServiceNumber;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTime = tvServiceTime;
    }

    /**
     * Narrows the ViewBinding return type to MultipleStatusLayout so callers need no cast.
     */
    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached from any container; the caller must add getRoot() to a view hierarchy
     * itself.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, but still
        // receives parent so the root's layout params are generated for that container; attaching
        // is done separately below so that bind always receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so when a lookup
        // breaks out it still holds the id of the view that was missing; the code after the block
        // reads it.
        int id;
        // Any break leaves this block and falls through to the throw; only a full run to the
        // return statement avoids it.
        missingId: {
            id = R.id.btn_submit_apply;
            // findChildViewById searches the views below rootView and returns the result cast to
            // the declared type; a view found under this id but of a different class fails with a
            // ClassCastException on this assignment rather than the missing-view error.
            AppCompatButton btnSubmitApply = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitApply == null) {
                break missingId;
            }

            id = R.id.cl_submit_apply_view;
            ConstraintLayout clSubmitApplyView = ViewBindings.findChildViewById(rootView, id);
            if (clSubmitApplyView == null) {
                break missingId;
            }

            id = R.id.et_other_remake;
            AppCompatEditText etOtherRemake = ViewBindings.findChildViewById(rootView, id);
            if (etOtherRemake == null) {
                break missingId;
            }

            id = R.id.iv_apply_service_icon;
            AppCompatImageView ivApplyServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyServiceIcon == null) {
                break missingId;
            }

            id = R.id.iv_refund_reason_icon;
            AppCompatImageView ivRefundReasonIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRefundReasonIcon == null) {
                break missingId;
            }

            // The root itself is the multiple-status layout, so it is taken by casting rather than
            // by lookup; if the layout's root is another type this throws ClassCastException
            // before the remaining lookups run.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.riv_service_image;
            RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (rivServiceImage == null) {
                break missingId;
            }

            id = R.id.tv_apply_service_text;
            AppCompatTextView tvApplyServiceText = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyServiceText == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_other_remake_text;
            AppCompatTextView tvOtherRemakeText = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherRemakeText == null) {
                break missingId;
            }

            id = R.id.tv_refund_info_text;
            AppCompatTextView tvRefundInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundInfoText == null) {
                break missingId;
            }

            id = R.id.tv_refund_money;
            AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund_money_text;
            AppCompatTextView tvRefundMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason_text;
            AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReasonText == null) {
                break missingId;
            }

            id = R.id.tv_refund_tips;
            AppCompatTextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTips == null) {
                break missingId;
            }

            id = R.id.tv_remake_count;
            AppCompatTextView tvRemakeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRemakeCount == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_number;
            AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            id = R.id.tv_service_price;
            AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePrice == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all twenty descendants were found.
            id = R.id.tv_service_time;
            AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // The root is cast again here; that cast already succeeded at the multipleStatusLayout
            // step, so the root and multipleStatusLayout arguments are the same object.
            return new ActivityApplyRefundBinding((MultipleStatusLayout) rootView, btnSubmitApply,
                    clSubmitApplyView, etOtherRemake, ivApplyServiceIcon, ivRefundReasonIcon,
                    multipleStatusLayout, rivServiceImage, tvApplyServiceText, tvOrderNumber,
                    tvOtherRemakeText, tvRefundInfoText, tvRefundMoney, tvRefundMoneyText,
                    tvRefundReason, tvRefundReasonText, tvRefundTips, tvRemakeCount, tvServiceName,
                    tvServiceNumber, tvServicePrice, tvServiceTime);
        }
        // getResourceName turns the numeric id into its resource name for the message; if, for
        // example, both the submit button and the order-number text were absent, only the submit
        // button's id is reported, because lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception instead of a partly filled binding, so callers never
        // receive null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
