/*
 * Binds the comment-writing screen: a submit button, a text input, a rating bar and a score label
 * under a ConstraintLayout root. Callers use an inflate method, which inflates the layout and
 * passes its root to bind, or call bind on an existing view tree. bind looks the four views up in
 * order and returns a binding only when all are present; otherwise it throws naming the first
 * missing id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RatingBarView;

/**
 * 填写评价页面
 */
public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText etCommentContent;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final AppCompatTextView tvMassagistScoreText;

    /**
     * Only bind calls this constructor, after checking every argument against null.
     */
    private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etCommentContent,
            @NonNull RatingBarView ratingBar, @NonNull AppCompatTextView tvMassagistScoreText) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etCommentContent = etCommentContent;
        this.ratingBar = ratingBar;
        this.tvMassagistScoreText = tvMassagistScoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, not parent; parent
        // is still passed so layout params are generated for it, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a break leaves the missing view's id in it;
        // with btn_submit present but et_comment_content absent, the throw below names
        // et_comment_content and the later lookups never run.
        int id;
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_comment_content;
            AppCompatEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (etCommentContent == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            // A view under rating_bar that is not a RatingBarView throws ClassCastException on
            // this assignment instead of the missing-view error.
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_massagist_score_text;
            AppCompatTextView tvMassagistScoreText = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistScoreText == null) {
                break missingId;
            }

            // The root cast assumes the layout's root is a ConstraintLayout; any other root type
            // throws ClassCastException here after all lookups have succeeded.
            return new ActivityCommentBinding((ConstraintLayout) rootView, btnSubmit,
                    etCommentContent, ratingBar, tvMassagistScoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
