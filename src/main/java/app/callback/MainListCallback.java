/*
 * Receives the ticket list for MainActivity's umrah list. On a 200 reply it stores the body as the
 * activity's umrah tickets, builds a TicketListAdapter over them, attaches it to the umrah
 * RecyclerView and gives the adapter the activity's umrah click listener. Failures and other
 * replies instead stop the swipe-refresh spinner and show a short toast. The activity owns the
 * list, adapter and listener, and this class writes them only through the activity's setters and
 * fields.
 */
package app.callback;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TicketListAdapter;
import app.model.Ticket;

import com.zalbero.umrah.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class MainListCallback implements Callback<List<Ticket>> {
    public final MainActivity activity;

    @Override
    public void onFailure(Call<List<Ticket>> call, Throwable t) {
        // checkNotNullParameter throws on a null argument, so the throw null that follows is not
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

            // 0 is Toast.LENGTH_SHORT.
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
            // String.valueOf turns a null body into "null" in the log instead of throwing.
            Log.e("response", "onResponse code " + String.valueOf(response.body()));
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    try {
                        // The body is cast to ArrayList, which is what Gson builds for a List. If
                        // the cast or any later step throws, the catch drops the exception and the
                        // rest of the block is skipped.
                        this.activity.setUmrahTickets((ArrayList) response.body());
                        // The adapter reads the list back through the getter, so it wraps the list
                        // stored on the previous line.
                        this.activity.setUmrahAdapter(new TicketListAdapter(this.activity, this.activity.getUmrahTickets()));
                        RecyclerView recycler = this.activity.getUmrahRecycler();
                        if (recycler != null) {
                            recycler.setAdapter(this.activity.getUmrahAdapter());
                        }

                        SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }

                        // The listener is set on the adapter after the adapter is attached.
                        // Reading the adapter back from the activity returns the one just created.
                        TicketListAdapter adapter = this.activity.getUmrahAdapter();
                        if (adapter != null) {
                            adapter.clickListener = this.activity.getUmrahClickListener();
                        }
                    } catch (Exception ignored) {
                    }

                    // Returns whether or not the block above threw, so no toast follows a 200
                    // reply.
                    return;
                } else {
                    // Non-200 and unsuccessful replies share this toast and both stop the
                    // spinner.
                    SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                    if (swipeRefresh != null) {
                        swipeRefresh.setRefreshing(false);
                    }
                    Toast.makeText(this.activity, "No Tickets Available", 0).show();
                    return;
                }
            } else {
                // Replies with a status outside 200 to 299 end here.
                SwipeRefreshLayout swipeRefresh = this.activity.getSwipeRefresh();
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                Toast.makeText(this.activity, "No Tickets Available", 0).show();
            }
        }
    }

    public MainListCallback(MainActivity activity) {
        this.activity = activity;
    }
}
