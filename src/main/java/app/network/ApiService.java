package app.network;

import app.model.LoginData;
import app.model.RegisterResponse;
import app.model.Ticket;

import e.G;

import g.b.d_2;
import g.b.e_2;
import g.b.j;
import g.b.m;
import g.b.o;
import g.b.p;
import g.b.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method targets the same api.php path; the operations differ only by their first argument
 * and the key named in its annotation.
 */
public interface ApiService {
    @e_2("api.php")
    g.b_2<List<Ticket>> getAllTickets(
            @r("get_all_tickets_data") String mode,
            @r("type") String type);

    @d_2
    @m("api.php")
    g.b_2<List<LoginData>> userLogin(
            @r("user_login") String mode,
            @g.b.b_2("email") String email,
            @g.b.b_2("password") String password);

    @d_2
    @m("api.php")
    g.b_2<RegisterResponse> postUsersData(
            @r("post_users_data") String mode,
            @g.b.c_2() HashMap<String, Object> details
    );

    /**
     * Unlike the other posts, postVisaData sends the details map together with the DocList
     * entries, and expects a list of replies.
     */
    @j
    @m("api.php")
    g.b_2<List<RegisterResponse>> postVisaData(
            @r("post_tbl_visa_data") String request,
            @p() HashMap<String, Object> details,
            @o ArrayList<G.b_2> DocList);

    @d_2
    @m("api.php")
    g.b_2<RegisterResponse> postOrder(
            @r("post_order") String mode,
            @g.b.c_2() HashMap<String, Object> details
    );
}
