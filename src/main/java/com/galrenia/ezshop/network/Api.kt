/*
 * Declares the HTTP calls the app makes, as a Retrofit interface that RetrofitInstance turns into
 * a working client: relative paths resolve against its base URL, and JSON replies are decoded with
 * Gson. Every call is a suspend function returning Response, so HTTP error codes come back as
 * unsuccessful responses, not exceptions. RetrofitInstance also turns connection failures and
 * time-outs into a 503 it builds itself. Each call sends the lang header, and every call except
 * register also sends the caller's Authorization value unchanged. Many calls take a @Url instead
 * of a fixed path, so the caller builds that route.
 */
package com.galrenia.ezshop.network

import com.galrenia.ezshop.model.auth.Login
import com.galrenia.ezshop.model.category.Category
import com.galrenia.ezshop.model.city.City
import com.galrenia.ezshop.model.general.FullGeneral
import com.galrenia.ezshop.model.general.General
import com.galrenia.ezshop.model.general.PaginationResponse
import com.galrenia.ezshop.model.notification.Notification
import com.galrenia.ezshop.model.notification.NotificationResponse
import com.galrenia.ezshop.model.order.Order
import com.galrenia.ezshop.model.order.OrderDetails
import com.galrenia.ezshop.model.order.StatusData
import com.galrenia.ezshop.model.product.Product
import com.galrenia.ezshop.model.product.ProductDetails
import com.galrenia.ezshop.model.profile.Profile
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.model.settings.About
import com.galrenia.ezshop.model.settings.AppSettings
import com.galrenia.ezshop.model.settings.Setting
import com.galrenia.ezshop.model.slide.Slide
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    /**
     * Each map entry becomes one multipart part named by its key, sent to url; no Authorization
     * header goes out. An empty map leaves the body with no parts, which OkHttp refuses to build,
     * so the call fails before anything is sent.
     */
    @POST
    @Multipart
    suspend fun register(
        @Header("lang") lang: String,
        @Url url: String,
        @PartMap req: MutableMap<String, RequestBody>,
    ): Response<FullGeneral<Login>>

    /**
     * The fixed path "appSetting" resolves against the base URL and decodes into Setting, while
     * getSettings below takes a caller-built url and decodes into AppSettings.
     */
    @GET("appSetting")
    suspend fun getSetting(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
    ): Response<FullGeneral<Setting>>

    @GET("cities")
    suspend fun getCities(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
    ): Response<FullGeneral<List<City>>>

    /**
     * cityID fills {id}, URL-encoded, so a cityID of "5" requests regions/5 under the base URL;
     * regions decode into the same City type that getCities uses.
     */
    @GET("regions/{id}")
    suspend fun getRegions(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Path("id") cityID: String
    ): Response<FullGeneral<List<City>>>

    /**
     * Like register this is multipart from a map, so an empty req fails the same way; unlike
     * register it sends the token.
     */
    @POST("user/completeRegister")
    @Multipart
    suspend fun updateUser(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @PartMap req: MutableMap<String, RequestBody>,
    ): Response<FullGeneral<Profile>>

    @GET("about")
    suspend fun getAbout(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
    ): Response<FullGeneral<About>>

    @POST("contactUs")
    @Multipart
    suspend fun contact(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @PartMap req: MutableMap<String, RequestBody>,
    ): Response<General>

    @GET("user/profile")
    suspend fun getProfile(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
    ): Response<FullGeneral<Profile>>

    @POST("user/update/avatar")
    @Multipart
    suspend fun updateAvatar(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Part avatar: MultipartBody.Part ,
    ): Response<General>

    /**
     * The text fields from req and the avatar part go in one multipart body; avatar is not
     * nullable, so every profile edit carries a file part.
     */
    @POST("user/update")
    @Multipart
    suspend fun editProfile(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @PartMap req: MutableMap<String, RequestBody>,
        @Part avatar: MultipartBody.Part,
    ): Response<FullGeneral<Profile>>

    @GET
    suspend fun getProduct(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url productUrl: String
    ): Response<FullGeneral<ProductDetails>>

    @GET
    suspend fun getOrderDetails(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url orderUrl: String,
    ): Response<FullGeneral<OrderDetails>>

    @GET
    suspend fun getNotifications(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url notificationsUrl: String,
    ): Response<FullGeneral<NotificationResponse<ArrayList<Notification>>>>

    @GET
    suspend fun logout(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url logoutUrl: String,
    ): Response<General>

    /**
     * notificationID is URL-encoded into {id} on a fixed path, so the caller passes only the id,
     * not a URL.
     */
    @GET("user/read/{id}")
    suspend fun readNotification(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Path("id") notificationID: String,
    ): Response<General>

    @GET("user/notification/delete/{id}")
    suspend fun deleteNotification(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Path("id") notificationID: String,
    ): Response<General>

    /**
     * Retrofit appends page to whatever ordersUrl holds: "orders" with pageID 2 becomes
     * orders?page=2, and a url that already has a query gets &page=2 instead.
     */
    @GET
    suspend fun getNewOrders(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url ordersUrl: String,
        @Query("page") pageID: Int,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>>

    /**
     * Same shape as getNewOrders; only the url the caller passes decides which list comes back.
     */
    @GET
    suspend fun getCurrentOrders(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url ordersUrl: String,
        @Query("page") pageID: Int,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>>

    @GET
    suspend fun getArchiveOrders(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url ordersUrl: String,
        @Query("page") pageID: Int,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>>

    /**
     * Pages the same way as the order lists, with page appended to productsUrl.
     */
    @GET
    suspend fun getMyProducts(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url productsUrl: String,
        @Query("page") pageID: Int,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Product>>>>

    @GET
    suspend fun deleteProduct(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<General>

    /**
     * Unlike deleteProduct this uses a fixed path, with imageID filling {id}.
     */
    @GET("advertisements/deleteImage/{id}")
    suspend fun deleteProductImage(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Path("id") imageID: String,
    ): Response<General>

    @FormUrlEncoded
    @POST
    suspend fun changeProductStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("status") activateStatus: Int,
    ): Response<General>

    /**
     * No page query is added here, so any paging must already be in url.
     */
    @GET
    suspend fun getCategories(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Category>>>>

    @GET
    suspend fun deleteCategory(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<General>

    @GET
    suspend fun deleteFilter(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<General>

    @FormUrlEncoded
    @POST
    suspend fun changeCategoryStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("status") activate: Int,
    ): Response<General>

    @POST
    suspend fun changeOrderStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Body statusData: StatusData,
    ): Response<General>

    /**
     * Form-encoded like the status calls, so a pickup of 1 is sent as pickup=1.
     */
    @FormUrlEncoded
    @POST
    suspend fun setPickupStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("pickup") pickup : Int
    ): Response<General>

    /**
     * A delivery of 1 is sent as delivery=1 in a form-encoded body.
     */
    @FormUrlEncoded
    @POST
    suspend fun setDeliveryStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("delivery") delivery : Int
    ): Response<General>

    /**
     * Multipart from params alone, with no file part, so an empty map cannot be sent.
     */
    @POST
    @Multipart
    suspend fun createPromo(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>
    ): Response<General>

    @POST
    @Multipart
    suspend fun updatePromo(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>
    ): Response<General>

    @GET
    suspend fun getPromos(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Promo>>>>

    @GET
    suspend fun deletePromo(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<General>

    @FormUrlEncoded
    @POST
    suspend fun changePromoStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("status") activate: Int,
    ): Response<General>

    /**
     * The text entries of params come first, then the single image part, whose field name is set
     * on the Part by the caller.
     */
    @POST
    @Multipart
    suspend fun createSlide(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
    ): Response<General>

    @POST
    @Multipart
    suspend fun updateSlide(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
    ): Response<General>

    @GET
    suspend fun getSlides(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<FullGeneral<PaginationResponse<ArrayList<Slide>>>>

    @GET
    suspend fun deleteSlide(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<General>

    /**
     * Same form body as the other status calls: the Int goes out as status=<value>.
     */
    @FormUrlEncoded
    @POST
    suspend fun changeSlideStatus(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("status") activate: Int,
    ): Response<General>

    @POST
    @Multipart
    suspend fun createCategory(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
    ): Response<General>

    @POST
    @Multipart
    suspend fun updateCategory(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
    ): Response<General>

    /**
     * The route comes from the caller; the reply decodes into AppSettings.
     */
    @GET
    suspend fun getSettings(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
    ): Response<FullGeneral<AppSettings>>

    @POST
    @Multipart
    suspend fun createFilter(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<General>

    @POST
    @Multipart
    suspend fun updateFilter(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<General>

    /**
     * Each settings field travels as its own multipart part keyed by its map key.
     */
    @POST
    @Multipart
    suspend fun updateSocialSettings(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>
    ): Response<General>

    /**
     * Retrofit adds each element of image as its own part after the params entries, so list order
     * is upload order; an empty list adds no image parts.
     */
    @POST
    @Multipart
    suspend fun addProduct(
        @Header("lang") lang: String,
        @Header("Authorization") token: String,
        @Url url: String,
        @PartMap params : MutableMap<String, RequestBody>,
        @Part image: ArrayList<MultipartBody.Part>,
    ): Response<General>

}
