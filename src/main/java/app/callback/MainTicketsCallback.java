/*
 * Receives the ticket list for MainActivity's hajj list. A 200 reply becomes the activity's hajj
 * tickets, wrapped in a new TicketAdapter that is set on the hajj RecyclerView and given the
 * activity's hajj click listener. A failed call or any other reply stops the swipe-refresh spinner
 * and shows a short toast. State lives in the activity and is written only through its setters and
 * the adapter's listener field.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TicketAdapter;
import app.model.Ticket;

import com.zalbero.umrah.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class MainTicketsCallback implements Callback<List<Ticket>> {
    public final MainActivity activity;

    @Override
    public void onFailure(Call<List<Ticket>> call, Throwable t) {
        // checkNotNullParameter throws for a null argument, so the following throw null is not
        // reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        } else {
            Log.e("Responce", "onFailure: searchPlace: " + t);
            SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            // The toast uses duration 0, which is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "Some thing went wrong", 0).show();
        }
    }

    @Override
    public void onResponse(Call<List<Ticket>> call, Response<List<Ticket>> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            // A null body is logged as "null" because it goes through String.valueOf.
            Log.e("response", "onResponse code " + String.valueOf(response.body()));
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    try {
                        // The cast relies on Gson producing an ArrayList for List. A throw here or
                        // below is dropped by the catch, and the remaining steps are skipped.
                        this.activity.setHajjTickets((ArrayList) response.body());
                        // The adapter is built from the getter's value, which is the list stored
                        // just above.
                        this.activity.setHajjAdapter(new TicketAdapter(this.activity, this.activity.getHajjTickets()));
                        RecyclerView recycler = this.activity.getHajjRecycler();
                        if (recycler != null) {
                            recycler.setAdapter(this.activity.getHajjAdapter());
                        }

                        SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }

                        // The listener is assigned after the adapter is attached to the
                        // RecyclerView. The getter returns the adapter created above.
                        TicketAdapter adapter = this.activity.getHajjAdapter();
                        if (adapter != null) {
                            adapter.clickListener = this.activity.getHajjClickListener();
                        }
                    } catch (Exception ignored) {
                    }

                    // No toast follows a 200 reply, whether or not the block threw.
                    return;
                } else {
                    // A non-200 reply and an unsuccessful reply stop the spinner and show the same
                    // toast.
                    SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                    Toast.makeText(this.activity, "No Tickets Available", 0).show();
                    return;
                }
            } else {
                // Unsuccessful replies, with a status outside 200 to 299, take this branch.
                SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                Toast.makeText(this.activity, "No Tickets Available", 0).show();
            }
        }
    }

    public MainTicketsCallback(MainActivity activity) {
        this.activity = activity;
    }
}
