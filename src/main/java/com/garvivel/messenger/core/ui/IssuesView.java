/*
 * A vertical list of note views, one per issue, kept in step with a list of issues keyed by id
 * through a view tag. setIssues first removes tagged children whose id is gone. It then walks the
 * issues in order and, for each one, reuses a matching view at that position, moves one found
 * later, or creates a NoteView, or a NoteViewWithAction for action issues. Tracked action issues
 * also start a job in the given scope that receives the new view and the callback.
 */
package com.garvivel.messenger.core.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;

import clicks.IssueActionClick;

import collect.IndexErrors;
import collect.NoItems;

import components.ActionIssue;
import components.Issue;
import components.IssueActionJob;
import components.IssueTag;
import components.NoteType;
import components.TrackedActionIssue;

import functions.ActionCallback;

import iteration.ChildIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonFieldWriter;

import lists.ListFactory;

import tasks.TaskLauncher;

public final class IssuesView extends LinearLayout {
    public static final int $stable = 0;

    public IssuesView(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet);
        // Orientation 1 stacks the notes vertically.
        setOrientation(1);
    }

    /**
     * Existing matching views are reused and only missing ones are created, so repeated
     * calls do not rebuild the list.
     */
    public final void setIssues(List<? extends Issue> list, CoroutineScope scope, ActionCallback callback) {
        NullChecks.checkParameter(list, "issues");
        NullChecks.checkParameter(scope, "scope");
        // Copy the children first so that views can be removed while walking them.
        Iterator iterator = new ChildIterator(this, 0);
        List children;
        if (!iterator.hasNext()) {
            // An empty layout gives a shared empty list and a single child a one-element list;
            // only two or more children are copied into a new ArrayList.
            children = NoItems.LIST;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                children = ListFactory.single(first);
            } else {
                ArrayList<Object> copy = new ArrayList<>();
                copy.add(first);
                while (iterator.hasNext()) {
                    copy.add(iterator.next());
                }
                children = copy;
            }
        }
        // Remove tagged views whose issue is no longer in the list.
        childLoop: for (View view : (List<View>) children) {
            Object tag = view.getTag(2131362652);
            if (tag == null) {
                // Untagged children are never removed; issue views are inserted before them as
                // positions are filled.
                continue;
            }
            if (!list.isEmpty()) {
                for (Issue issue : list) {
                    // A tag that is not an IssueTag never matches, so such a view is removed.
                    if (tag instanceof IssueTag && issue.id == ((IssueTag) tag).id) {
                        continue childLoop;
                    }
                }
            }
            removeView(view);
        }
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                // Guards against the index counter wrapping past Integer.MAX_VALUE.
                IndexErrors.overflow();
                throw null;
            }
            Issue issue = (Issue) obj;
            View childAt = getChildAt(index);
            // A view is moved here or added when the child at this position does not carry this
            // issue's tag, so order follows the list.
            if (!NullChecks.areEqual(childAt != null ? childAt.getTag(2131362652) : null, new IssueTag(issue.id))) {
                // The search starts after this position because the child here was just compared.
                // An earlier view with the same id is never reused, so duplicate ids each get
                // their own view. Example: with children tagged A, B, C and issues C, A, B is
                // removed, C is found at 1 and moved to 0, and A then already sits at 1.
                View existing = findIssueView(new IssueTag(issue.id), index + 1);
                if (existing != null) {
                    removeView(existing);
                    addView(existing, index);
                    // Skips the creation below but still advances the index.
                    index = nextIndex;
                    continue;
                }
                LinearLayout noteLayout;
                if (issue instanceof ActionIssue) {
                    ActionIssue actionIssue = (ActionIssue) issue;
                    Context context = getContext();
                    NullChecks.checkValue(context, "getContext(...)");
                    NoteViewWithAction noteViewWithAction = new NoteViewWithAction(context, null);
                    noteViewWithAction.setNoteType(NoteType.Important);
                    noteViewWithAction.setText(actionIssue.text);
                    noteViewWithAction.setActionText(actionIssue.actionText);
                    noteViewWithAction.setOnActionClickListener(new IssueActionClick(actionIssue, 15));
                    noteLayout = noteViewWithAction;
                    if (actionIssue instanceof TrackedActionIssue) {
                        // Only tracked action issues start a job; the callback is used nowhere
                        // else in this method.
                        TaskLauncher.launch(scope, null, null, new IssueActionJob((TrackedActionIssue) actionIssue, noteViewWithAction, callback, null), 3);
                    }
                } else {
                    Context noteContext = getContext();
                    NullChecks.checkValue(noteContext, "getContext(...)");
                    NoteView noteView = new NoteView(noteContext, null);
                    noteView.setNoteType(NoteType.Important);
                    noteView.setText(issue.text);
                    noteLayout = noteView;
                }
                noteLayout.setTag(2131362652, new IssueTag(issue.id));
                // Full width (-1) and wrapped height (-2), with a 12 dp top margin between notes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                Context marginContext = getContext();
                layoutParams.topMargin = JsonFieldWriter.dpToPx(marginContext, "getContext(...)", 12, marginContext);
                addView(noteLayout, index, layoutParams);
            }
            index = nextIndex;
        }
    }

    /**
     * Scans from the given position to the end and returns the first child whose tag equals the
     * given IssueTag, or null.
     */
    private View findIssueView(IssueTag tag, int from) {
        for (int i = from; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (NullChecks.areEqual(child.getTag(2131362652), tag)) {
                return child;
            }
        }
        return null;
    }
}
