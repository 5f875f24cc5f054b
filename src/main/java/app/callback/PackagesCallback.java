/*
 * Handles the result of a ticket-list request for a PackagesActivity. On a 200 response it stores
 * the returned list on the activity, wraps it in a new TicketAdapter, attaches that adapter to the
 * activity's RecyclerView and hooks up the activity's item click listener. Every other outcome
 * only stops the pull-to-refresh spinner and shows a short toast. All state lives in the activity
 * passed to the constructor, whose getters and setters the callback reads and writes.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TicketAdapter;

import com.zalbero.umrah.ui.PackagesActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class PackagesCallback implements Callback {
    public final PackagesActivity activity;

    @Override
    public void onFailure(Call call, Throwable th) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            // throw null raises a NullPointerException if the call above returns, so a null argument
            // never gets past this check.
            throw null;
        } else if (th == null) {
            Intrinsics.checkNotNullParameter(th, "t");
            throw null;
        } else {
            Log.e("Responce", "onFailure: searchPlace: " + th);
            SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "Some thing went wrong", 0).show();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            Log.e("response", "onResponse code " + String.valueOf(response.body()));
            // When response.isSuccessful() is false, only the spinner is stopped and the toast shown.
            if (!response.isSuccessful()) {
                SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                Toast.makeText(this.activity, "No Tickets Available", 0).show();
                return;
            }
            // isSuccessful() already admits any 2xx code, so this check separates 200 from others
            // such as 204, which get the same toast as an unsuccessful response.
            if (response.code() == 200) {
                try {
                    // The body is cast unchecked to ArrayList. Any exception thrown from here to
                    // the listener assignment is swallowed, and the remaining steps, including
                    // stopping the spinner, are then skipped.
                    this.activity.setTickets((ArrayList) response.body());
                    Log.e("data", String.valueOf(this.activity.getTickets()));
                    // The adapter is built from the list just stored, read back through
                    // getTickets, and must be set on the activity before getAdapter below can
                    // return it.
                    this.activity.setAdapter(new TicketAdapter(this.activity, this.activity.getTickets()));
                    RecyclerView recyclerView = this.activity.getRecyclerView();
                    if (recyclerView != null) {
                        recyclerView.setAdapter(this.activity.getAdapter());
                    }
                    SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                    TicketAdapter adapter = this.activity.getAdapter();
                    if (adapter != null) {
                        // The listener is assigned after the adapter is attached to the
                        // RecyclerView, and is read from the activity through a static accessor.
                        adapter.clickListener = PackagesActivity.getItemClickListener(this.activity);
                    }
                } catch (Exception unused) {
                }
            } else {
                SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                Toast.makeText(this.activity, "No Tickets Available", 0).show();
            }
        }
    }

    public PackagesCallback(PackagesActivity packagesActivity) {
        this.activity = packagesActivity;
    }
}
