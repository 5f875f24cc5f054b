/*
 * Retrofit interface to a single api.php path, where the name of the query parameter selects the
 * operation and carries each method's mode string. Form posts send named fields or a FieldMap, and
 * the visa post sends a PartMap together with a list of MultipartBody.Part. Calls come from the
 * Retrofit built by RetrofitClient, and their results reach callbacks such as those in
 * app.callback.
 */
package app.network;

import app.model.LoginData;
import app.model.RegisterResponse;
import app.model.Ticket;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ApiService {
    /**
     * type is sent as a query value; MainItemClickListener passes "1" or "0" on to
     * PackagesActivity under this key name.
     */
    @GET("api.php")
    Call<List<Ticket>> getAllTickets(
            @Query("get_all_tickets_data") String mode,
            @Query("type") String type);

    /**
     * The reply is a list, and LoginCallback reads only its first element.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<List<LoginData>> userLogin(
            @Query("user_login") String mode,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Each map entry is form-encoded as one field. Retrofit rejects a null key or null value when
     * the request is built.
     */
    @FormUrlEncoded
    @POST("api.php")
    Call<RegisterResponse> postUsersData(
            @Query("post_users_data") String mode,
            @FieldMap() HashMap<String, Object> details
    );

    /**
     * The reply is a list of RegisterResponse, unlike postUsersData and postOrder, which return a
     * single one.
     */
    @Multipart
    @POST("api.php")
    Call<List<RegisterResponse>> postVisaData(
            @Query("post_tbl_visa_data") String request,
            @PartMap() HashMap<String, Object> details,
            @Part ArrayList<MultipartBody.Part> DocList);

    @FormUrlEncoded
    @POST("api.php")
    Call<RegisterResponse> postOrder(
            @Query("post_order") String mode,
            @FieldMap() HashMap<String, Object> details
    );
}
