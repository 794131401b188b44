/*
 * Retrofit description of the app's POST endpoints; Retrofit builds the implementation, and each
 * method returns a Call that does nothing until it is executed or enqueued. Every path starts with
 * the language code put into {lang}, so the same endpoint is reached once per language. Most calls
 * pass the Authorization header value exactly as given, and send a flat string map as the request
 * body. stats, readedNotification, mnpSend and the multipart feedback call send no Authorization
 * header.
 */
package az.bakcell.ulduzum;

import az.bakcell.ulduzum.m_intro.repository.IntroMNP;
import az.bakcell.ulduzum.models.intro.CityInfo;
import az.bakcell.ulduzum.models.notification.NotifyLocationInfo;
import az.bakcell.ulduzum.models.notification.NotifyRegularInfo;
import az.bakcell.ulduzum.models.oth.FaqInfo;
import az.bakcell.ulduzum.models.oth.TermInfo;
import az.bakcell.ulduzum.models.partner.PartnerFeedbackInfo;
import az.bakcell.ulduzum.models.vpn.LoginInfo;
import az.bakcell.ulduzum.models.vpn.SubscriberInfo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit reads the annotations on each method at runtime, so a path, part name or header name
 * must match the server exactly.
 */
public interface VPNApi {
    /**
     * Creates a subscriber from the fields in params; the reply is decoded into the same model
     * that getSubscribers returns.
     */
    @POST("{lang}/api/subscribers/create")
    Call<SubscriberInfo> subscribers(@Path("lang") String lang, @Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * Same request shape as subscribers, but it reads an existing subscriber instead of creating
     * one.
     */
    @POST("{lang}/api/subscribers/info")
    Call<SubscriberInfo> getSubscribers(@Path("lang") String lang, @Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * Sends no token, and the reply is returned as a String instead of being decoded into a model.
     */
    @POST("{lang}/api/stats/info")
    Call<String> stats(@Path("lang") String lang, @Body Map<String, String> params);

    /**
     * Has no request body; only the language and the token choose what comes back.
     */
    @POST("{lang}/api/dictionaries/list")
    Call<CityInfo> dictionaries(@Path("lang") String lang, @Header("Authorization") String token);

    /**
     * Deletes a notification chosen by params; the reply is returned as a String.
     */
    @POST("{lang}/api/notifications/destroy")
    Call<String> deleteNotification(@Path("lang") String lang, @Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * Regular and location notifications use the same argument shape but decode into different
     * result models.
     */
    @POST("{lang}/api/notifications/regulars")
    Call<NotifyRegularInfo> notifyRegular(@Path("lang") String lang, @Header("Authorization") String token, @Body Map<String, String> params);

    @POST("{lang}/api/notifications/locations")
    Call<NotifyLocationInfo> notifyLocation(@Path("lang") String lang, @Header("Authorization") String token, @Body Map<String, String> params);

    /**
     * Sends no Authorization header, so the subscriber must be identified by whatever is in
     * params.
     */
    @POST("{lang}/api/readed-notifications/create")
    Call<String> readedNotification(@Path("lang") String lang, @Body Map<String, String> params);

    /**
     * Has no body, like dictionaries and term.
     */
    @POST("{lang}/api/faq/list")
    Call<FaqInfo> faq(@Path("lang") String lang, @Header("Authorization") String token);

    /**
     * Same endpoint as feedbackCreateMultipart, but the fields go as a JSON body and no file is
     * attached.
     */
    @Headers("Content-Type: application/json")
    @POST("{lang}/api/feedbacks/create")
    Call<PartnerFeedbackInfo> feedbackCreate(@Path("lang") String lang, @Header("Authorization") String token,
                                              @Body Map<String, String> params);


    @Multipart
    @POST("{lang}/api/feedbacks/create")
    Call<PartnerFeedbackInfo> feedbackCreateMultipart(@Path("lang") String lang,
                                               @Part("subscriber_id") RequestBody subscriberId,
                                               @Part("subject") RequestBody subject,
                                               @Part("partner") RequestBody partner,
                                               @Part("content") RequestBody content,
                                               @Part("date") RequestBody date,
                                               @Part("type") RequestBody type,
                                               @Part MultipartBody.Part file);

    /**
     * Fetches the terms and privacy page for the given language; it has no body.
     */
    @POST("{lang}/api/pages/terms-privacy")
    Call<TermInfo> term(@Path("lang") String lang, @Header("Authorization") String token);

    /**
     * Sends no token; the result is decoded into IntroMNP.
     */
    @POST("{lang}/api/mnp/send")
    Call<IntroMNP> mnpSend(@Path("lang") String lang, @Body Map<String, String> params);

    /**
     * The token is the last parameter here, but Retrofit binds parameters by annotation, so their
     * order does not change the request.
     */
    @POST("{lang}/api/game/prize")
    Call<LoginInfo> gamePrize(@Path("lang") String lang, @Body Map<String, String> params,@Header("Authorization") String token);
}
