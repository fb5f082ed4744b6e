/*
 * Binds the comment-management list screen, whose root is a SwipeRefreshLayout with a
 * MultipleStatusLayout and a RecyclerView below it. An inflate method inflates the layout and
 * passes its root to bind, or bind is called on an existing tree. bind finds both descendants in
 * that order and otherwise throws naming the first missing id. The root and swipeRefreshLayout
 * fields are one object.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * 评价管理
 */
public final class ActivityCommentManageBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;

    @NonNull
    public final RecyclerView rvCommentManage;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityCommentManageBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MultipleStatusLayout multipleStatusLayout,
            @NonNull RecyclerView rvCommentManage,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvCommentManage = rvCommentManage;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_comment_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentManageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.multiple_status_layout;
            MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusLayout == null) {
                break missingId;
            }

            id = R.id.rv_comment_manage;
            RecyclerView rvCommentManage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommentManage == null) {
                break missingId;
            }

            // Unlike the other two views, the refresh layout is the root, so it is cast rather
            // than looked up; the cast runs after both lookups, so a missing child is reported
            // before a wrong root type would fail.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new ActivityCommentManageBinding((SwipeRefreshLayout) rootView,
                    multipleStatusLayout, rvCommentManage, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
