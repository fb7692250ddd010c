/*
 * Wraps each backend call the app makes (settings, registration and logout, orders, products,
 * categories, filters, slides, promos, notifications and store settings) in a suspend function
 * that forwards its arguments unchanged to RetrofitInstance.api and returns the Retrofit Response
 * as is. ApiRepository holds no fields, so every call reads the shared RetrofitInstance.api at the
 * moment it runs, and any instance behaves like any other. Replies come back either as a bare
 * General or as a FullGeneral wrapping the payload. Nothing here checks status codes, unwraps
 * bodies or catches errors, so callers must do that themselves. Most methods take lang and token
 * first and then a url, so the caller picks the exact path for each request.
 */
package com.galrenia.ezshop.repository

import com.galrenia.ezshop.model.auth.Login
import com.galrenia.ezshop.model.category.Category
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
import com.galrenia.ezshop.model.promo.Promo
import com.galrenia.ezshop.model.settings.About
import com.galrenia.ezshop.model.settings.AppSettings
import com.galrenia.ezshop.model.settings.Setting
import com.galrenia.ezshop.model.slide.Slide
import com.galrenia.ezshop.network.RetrofitInstance
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Because these are suspend functions returning Response, an HTTP 4xx or 5xx reply does not throw.
 * It arrives as a Response with isSuccessful false and an error body. Network failures, timeouts
 * and body conversion errors do throw in the calling coroutine, and they pass out of these methods
 * uncaught.
 */
class ApiRepository {

    /**
     * The parameter order here is token then lang, the reverse of every other method, while the
     * api call still receives lang first. Positional callers must write getSetting(token, lang),
     * or name the arguments. No url is taken, so the path comes from Api alone.
     */
    suspend fun getSetting(
        token: String,
        lang: String
    ): Response<FullGeneral<Setting>> {
        return RetrofitInstance.api.getSetting(lang, token)
    }

    /**
     * No token is taken, unlike the other calls. The params map of RequestBody values is forwarded
     * as given, and the reply is typed FullGeneral<Login>.
     */
    suspend fun register(
        lang: String,
        url: String,
        params: HashMap<String, RequestBody>,
    ): Response<FullGeneral<Login>> {
        return RetrofitInstance.api.register(lang, url, params)
    }

    suspend fun logout(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.logout(lang, token, url)
    }

    suspend fun getAbout(
        lang: String,
        token: String,
    ): Response<FullGeneral<About>> {
        return RetrofitInstance.api.getAbout(lang, token)
    }

    suspend fun getSettings(
        lang: String,
        token: String,
        url: String,
    ): Response<FullGeneral<AppSettings>> {
        return RetrofitInstance.api.getSettings(lang, token, url)
    }

    /**
     * page picks which page of the PaginationResponse comes back. To load more, call again with
     * the same url and page + 1. getCurrentOrders and getArchiveOrders have the same shape and
     * differ only in the Api method they call.
     */
    suspend fun getNewOrders(
        lang: String,
        token: String, url: String, page: Int
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> {
        return RetrofitInstance.api.getNewOrders(lang, token, url, page)
    }

    suspend fun getCurrentOrders(
        lang: String,
        token: String, url: String, page: Int
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> {
        return RetrofitInstance.api.getCurrentOrders(lang, token, url, page)
    }

    suspend fun getArchiveOrders(
        lang: String,
        token: String, url: String, page: Int
    ): Response<FullGeneral<PaginationResponse<ArrayList<Order>>>> {
        return RetrofitInstance.api.getArchiveOrders(lang, token, url, page)
    }

    suspend fun getOrderDetails(
        lang: String,
        token: String, url: String
    ): Response<FullGeneral<OrderDetails>> {
        return RetrofitInstance.api.getOrderDetails(lang, token, url)
    }

    /**
     * The new status goes as a StatusData object, not as the Int that the product, category,
     * slide, promo, delivery and pickup status calls take.
     */
    suspend fun changeOrderStatus(
        lang: String,
        token: String, url: String, newStatus: StatusData
    ): Response<General> {
        return RetrofitInstance.api.changeOrderStatus(
            lang, token, url, newStatus
        )
    }

    /**
     * Paged like the order lists: pass page to move through the results, keeping url unchanged.
     */
    suspend fun getMyProducts(
        lang: String,
        token: String, url: String, page: Int
    ): Response<FullGeneral<PaginationResponse<ArrayList<Product>>>> {
        return RetrofitInstance.api.getMyProducts(lang, token, url, page)
    }

    suspend fun changeProductStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.changeProductStatus(
            lang, token, url, newStatus
        )
    }

    suspend fun deleteProduct(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.deleteProduct(
            lang, token, url
        )
    }

    /**
     * The response type is paginated, yet no page argument exists, so this method cannot request a
     * later page. getSlides and getPromos work the same way.
     */
    suspend fun getCategories(
        lang: String,
        token: String, url: String
    ): Response<FullGeneral<PaginationResponse<ArrayList<Category>>>> {
        return RetrofitInstance.api.getCategories(lang, token, url)
    }

    /**
     * All images go as one list next to params in a single request. No Part is built or checked
     * here.
     */
    suspend fun addProduct(
        lang: String,
        token: String,
        url: String,
        params: HashMap<String, RequestBody>,
        images: ArrayList<MultipartBody.Part>,
    ): Response<General> {
        return RetrofitInstance.api.addProduct(lang, token, url, params, images)
    }

    suspend fun getProduct(
        lang: String,
        token: String, url: String,
    ): Response<FullGeneral<ProductDetails>> {
        return RetrofitInstance.api.getProduct(lang, token, url)
    }

    /**
     * Filters take a read-only Map, as Api.createFilter and updateFilter do; the other multipart
     * calls here require a HashMap.
     */
    suspend fun createFilter(
        lang: String,
        token: String,
        url: String,
        params: Map<String, RequestBody>
    ): Response<General> {
        return RetrofitInstance.api.createFilter(lang, token, url, params)
    }

    suspend fun updateFilter(
        lang: String,
        token: String,
        url: String,
        params: Map<String, RequestBody>
    ): Response<General> {
        return RetrofitInstance.api.updateFilter(lang, token, url, params)
    }

    /**
     * Delete calls carry only lang, token and url. The url alone decides which filter is removed.
     */
    suspend fun deleteFilter(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.deleteFilter(lang, token, url)
    }

    suspend fun deleteCategory(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.deleteCategory(lang, token, url)
    }

    suspend fun changeCategoryStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.changeCategoryStatus(
            lang, token, url, newStatus
        )
    }

    /**
     * image is non-nullable here and in updateCategory, createSlide and updateSlide. A caller must
     * therefore build a Part for every create or update of these items.
     */
    suspend fun createCategory(
        lang: String,
        token: String, url: String,
        params: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Response<General> {
        return RetrofitInstance.api.createCategory(lang, token, url, params, image)
    }

    suspend fun updateCategory(
        lang: String,
        token: String, url: String,
        params: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Response<General> {
        return RetrofitInstance.api.updateCategory(lang, token, url, params, image)
    }

    suspend fun getSlides(
        lang: String,
        token: String, url: String
    ): Response<FullGeneral<PaginationResponse<ArrayList<Slide>>>> {
        return RetrofitInstance.api.getSlides(lang, token, url)
    }

    suspend fun deleteSlide(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.deleteSlide(lang, token, url)
    }

    suspend fun changeSlideStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.changeSlideStatus(
            lang, token, url, newStatus
        )
    }

    suspend fun createSlide(
        lang: String,
        token: String,
        url: String,
        params: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Response<General> {
        return RetrofitInstance.api.createSlide(lang, token, url, params, image)
    }

    suspend fun updateSlide(
        lang: String,
        token: String,
        url: String,
        params: HashMap<String, RequestBody>,
        image: MultipartBody.Part
    ): Response<General> {
        return RetrofitInstance.api.updateSlide(lang, token, url, params, image)
    }

    suspend fun getPromos(
        lang: String,
        token: String, url: String
    ): Response<FullGeneral<PaginationResponse<ArrayList<Promo>>>> {
        return RetrofitInstance.api.getPromos(lang, token, url)
    }

    suspend fun deletePromo(
        lang: String,
        token: String, url: String
    ): Response<General> {
        return RetrofitInstance.api.deletePromo(lang, token, url)
    }

    suspend fun changePromoStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.changePromoStatus(
            lang, token, url, newStatus
        )
    }

    /**
     * Promos take no image part. createPromo and updatePromo send only the params map.
     */
    suspend fun createPromo(
        lang: String,
        token: String, url: String,
        params: HashMap<String, RequestBody>
    ): Response<General> {
        return RetrofitInstance.api.createPromo(lang, token, url, params)
    }

    suspend fun updatePromo(
        lang: String,
        token: String, url: String,
        params: HashMap<String, RequestBody>
    ): Response<General> {
        return RetrofitInstance.api.updatePromo(lang, token, url, params)
    }

    /**
     * The payload is a NotificationResponse rather than a PaginationResponse, and no page argument
     * exists.
     */
    suspend fun getNotifications(
        lang: String,
        token: String, url: String
    ): Response<FullGeneral<NotificationResponse<ArrayList<Notification>>>> {
        return RetrofitInstance.api.getNotifications(lang, token, url)
    }

    /**
     * This is the only method that takes an id instead of a url. Api decides how imageID becomes
     * part of the request.
     */
    suspend fun deleteProductImage(
        lang: String,
        token: String, imageID: String
    ): Response<General> {
        return RetrofitInstance.api.deleteProductImage(
            lang, token, imageID
        )
    }

    /**
     * newStatus is passed on without any range check, as in setPickupStatus. The server alone
     * decides which values are valid.
     */
    suspend fun setDeliveryStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.setDeliveryStatus(
            lang, token, url, newStatus
        )
    }

    suspend fun setPickupStatus(
        lang: String,
        token: String, url: String, newStatus: Int
    ): Response<General> {
        return RetrofitInstance.api.setPickupStatus(
            lang, token, url, newStatus
        )
    }

    /**
     * Like register and the category, slide and promo updates, this takes a mutable HashMap, while
     * the filter calls accept a read-only Map.
     */
    suspend fun updateSocialSettings(
        lang: String,
        token: String, url: String,
        params: HashMap<String, RequestBody>,
    ): Response<General> {
        return RetrofitInstance.api.updateSocialSettings(lang, token, url, params)
    }

}
