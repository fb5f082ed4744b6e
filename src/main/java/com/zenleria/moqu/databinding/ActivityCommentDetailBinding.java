/*
 * Binds the comment-viewing screen, which shows a rating bar and labels for comment content and
 * time inside a MultipleStatusLayout root. An inflate method inflates the layout and passes its
 * root to bind, or bind is called on an existing tree. bind casts the root first, then looks up
 * the six descendants in order. It returns a binding only when all six exist; otherwise it throws
 * naming the first missing id. The root and multipleStatusLayout fields hold one object.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;
import com.zenleria.moqu.widget.RatingBarView;

/**
 * 查看评价
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
    /**
     * Same object as multipleStatusLayout, since bind passes the cast root for both.
     */
    private final MultipleStatusLayout rootView;

    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final AppCompatTextView tvCommentContent;

    @NonNull
    public final AppCompatTextView tvCommentContentText;

    @NonNull
    public final AppCompatTextView tvCommentTime;

    @NonNull
    public final AppCompatTextView tvCommentTimeText;

    @NonNull
    public final AppCompatTextView tvMassagistScoreText;

    /**
     * Private; reached only from bind, which has already null-checked every view argument.
     */
    private ActivityCommentDetailBinding(@NonNull MultipleStatusLayout rootView,
            @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RatingBarView ratingBar,
            @NonNull AppCompatTextView tvCommentContent,
            @NonNull AppCompatTextView tvCommentContentText,
            @NonNull AppCompatTextView tvCommentTime,
            @NonNull AppCompatTextView tvCommentTimeText,
            @NonNull AppCompatTextView tvMassagistScoreText) {
        this.rootView = rootView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.ratingBar = ratingBar;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentContentText = tvCommentContentText;
        this.tvCommentTime = tvCommentTime;
        this.tvCommentTimeText = tvCommentTimeText;
        this.tvMassagistScoreText = tvMassagistScoreText;
    }

    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation, so the view handed to bind is its own
        // root; attaching is a separate step, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id reported in the
        // exception.
        int id;
        missingId: {
            // The cast comes first and needs no id: the root itself is the multiple-status layout,
            // so it is not searched for among its descendants, and a root of another type fails
            // here with ClassCastException before any lookup.
            MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

            id = R.id.rating_bar;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_content_text;
            AppCompatTextView tvCommentContentText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContentText == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_comment_time_text;
            AppCompatTextView tvCommentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimeText == null) {
                break missingId;
            }

            id = R.id.tv_massagist_score_text;
            AppCompatTextView tvMassagistScoreText = ViewBindings.findChildViewById(rootView, id);
            if (tvMassagistScoreText == null) {
                break missingId;
            }

            return new ActivityCommentDetailBinding((MultipleStatusLayout) rootView,
                    multipleStatusLayout, ratingBar, tvCommentContent, tvCommentContentText,
                    tvCommentTime, tvCommentTimeText, tvMassagistScoreText);
        }
        // For example, if tv_comment_time is absent, the lookups for rating_bar and both content
        // labels succeed, the break leaves id at tv_comment_time, and that name goes into the
        // message; later views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
