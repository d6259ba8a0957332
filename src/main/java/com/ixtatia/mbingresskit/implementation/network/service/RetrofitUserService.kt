/*
 * The user server's calls through Retrofit. Each call returns a future at once and settles it
 * from the result handlers of this package; the profile picture is kept with its ETag so an
 * unchanged picture is not sent again.
 */
package com.ixtatia.mbingresskit.implementation.network.service

import android.util.Base64
import com.ixtatia.mbingresskit.common.AgreementsSubsystem
import com.ixtatia.mbingresskit.common.CiamUserAgreement
import com.ixtatia.mbingresskit.common.RegistrationUser
import com.ixtatia.mbingresskit.common.ToasUserAgreements
import com.ixtatia.mbingresskit.common.UserAgreementContentType
import com.ixtatia.mbingresskit.implementation.network.model.agreement.toCheckbox
import com.ixtatia.mbingresskit.implementation.network.model.agreement.toToasAgreement
import com.ixtatia.mbingresskit.implementation.network.model.user.create.CreateUserRequest
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.CiamAgreementTask
import com.ixtatia.mbingresskit.common.Countries
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.implementation.AgreementsCache
import com.ixtatia.mbingresskit.implementation.network.api.UserApi
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiAgreementsResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsError
import com.ixtatia.mbingresskit.implementation.network.model.agreement.ApiUpdateAgreementsResponse
import com.ixtatia.mbingresskit.implementation.network.model.agreement.toApiUpdates
import com.ixtatia.mbingresskit.implementation.network.model.pin.LoginUserRequest
import com.ixtatia.mbingresskit.implementation.network.model.user.ApiProfilePicture
import com.ixtatia.mbingresskit.implementation.network.model.unit.toApiUnitPreferences
import com.ixtatia.mbingresskit.implementation.network.model.unit.toUnitPreferences
import com.ixtatia.mbingresskit.implementation.network.model.user.fetch.toUserTokenResponse
import com.ixtatia.mbingresskit.implementation.network.tasks.PinManipulatingRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.ProfilePictureRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.UpdateUnitPreferencesRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.UpdateUserAgreementsRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.AgreementsRetrofitTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.BaseAgreementTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.LdssoAgreementTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.NatconAgreementTask
import com.ixtatia.mbingresskit.implementation.network.tasks.agreements.SoeAgreementTask
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.networking.RetrofitTask
import com.ixtatia.mbnetworkkit.networking.defaultErrorMapping
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

/**
 * Implements UserService against UserApi. Each method creates a TaskObject, enqueues one Retrofit
 * call carrying the session id and a fresh tracking id, and returns the TaskObject's future at
 * once; the success and error handlers settle it when the call ends. The PIN calls share pinCall.
 * Agreement loads share loadAgreements, which hands the loaded list to a subsystem's agreement
 * task to map and cache. Agreement updates share updateAgreements, which clears agreementsCache
 * once an update succeeds. The only state kept between calls is the last profile picture with its
 * ETag and the profileFields map, both written from completion callbacks.
 */
internal class RetrofitUserService(
    userApi: UserApi,
    sessionId: String,
    private val agreementsCache: AgreementsCache,
    private val documentsDirectory: File
) : BaseRetrofitService<UserApi>(sessionId, userApi), UserService {

    /**
     * The last picture received, with its ETag. That ETag goes out with the next fetch, and this
     * picture is returned instead when an answer holds no picture. It is null until a fetch has
     * delivered one.
     */
    private var profilePicture: ProfilePictureRetrofitTask.Result.Picture? = null

    /** The profile fields last loaded, by country and locale. */
    val profileFields = mutableMapOf<String, ProfileFieldsData>()

    override fun sendPin(userName: String, countryCode: String): FutureTask<LoginUser, ResponseError<out RequestError>> {
        // The handlers settle this TaskObject, while the caller only gets its future, returned
        // before the call finishes, so results reach the caller through the future's callbacks.
        val deferredTask = TaskObject<LoginUser, ResponseError<out RequestError>>()
        // Each call in this class passes sessionId plus a new random UUID from newTrackingId as
        // its tracking id.
        api.sendPin(sessionId, newTrackingId(), LoginUserRequest(userName, countryCode))
            .enqueue(SendPinSuccessHandler(deferredTask), SendPinErrorHandler(deferredTask))
        return deferredTask.futureTask()
    }

    override fun createUser(
        userName: String,
        firstName: String,
        lastName: String,
        countryCode: String,
        locale: String,
        updates: UserAgreementUpdates?
    ): FutureTask<RegistrationUser, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<RegistrationUser, ResponseError<out RequestError>>()
        // Null updates give null agreements, so the request then carries no agreement answers;
        // otherwise the updates are converted in their TOAS form.
        val agreements = updates?.toApiUpdates(AgreementsSubsystem.TOAS)?.userAgreements
        // The error handler also receives the original updates, which the success handler does
        // not.
        api.createUser(sessionId, newTrackingId(), CreateUserRequest(userName, firstName, lastName, countryCode, locale, agreements))
            .enqueue(CreateUserInternalSuccess(deferredTask), CreateUserInternalError(updates, deferredTask))
        return deferredTask.futureTask()
    }

    override fun fetchCountries(locale: String): FutureTask<Countries, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Countries, ResponseError<out RequestError>>()
        api.fetchCountries(sessionId, newTrackingId(), locale).enqueue(FetchCountriesSuccess(deferredTask), FetchCountriesError(deferredTask))
        return deferredTask.futureTask()
    }

    /**
     * The only call here that takes neither a locale nor a country nor a token.
     */
    override fun fetchNatconCountries(): FutureTask<List<String>, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<List<String>, ResponseError<out RequestError>>()
        api.fetchNatconCountries(sessionId, newTrackingId())
            .enqueue(FetchNatconCountriesSuccess(deferredTask), FetchNatconCountriesError(deferredTask))
        return deferredTask.futureTask()
    }

    /**
     * The body is a map holding the new PIN under PIN. The lambda runs with the TaskObject as
     * receiver, so this is the deferred task that the handlers settle.
     */
    override fun setPin(jwtToken: String, pin: String) = pinCall(api.setPin(jwtToken, sessionId, newTrackingId(), mapOf(PIN to pin))) {
        it.onComplete(SetPinSuccessHandler(this)).onFailure(SetPinErrorHandler(this))
    }

    /**
     * Sends both PINs, the current one under CURRENT_PIN and the new one under PIN.
     */
    override fun changePin(jwtToken: String, currentPin: String, newPin: String) =
        pinCall(api.changePin(jwtToken, sessionId, newTrackingId(), mapOf(CURRENT_PIN to currentPin, PIN to newPin))) {
            it.onComplete(ChangePinSuccess(this)).onFailure(ChangePinError(this))
        }

    /**
     * Only the current PIN is sent, under CURRENT_PIN.
     */
    override fun deletePin(jwtToken: String, currentPin: String) =
        pinCall(api.deletePin(jwtToken, sessionId, newTrackingId(), mapOf(CURRENT_PIN to currentPin))) {
            it.onComplete(DeletePinSuccess(this)).onFailure(DeletePinError(this))
        }

    /**
     * Sends no PIN map at all, only the token, session id and tracking id.
     */
    override fun resetPin(jwtToken: String) = pinCall(api.resetPin(jwtToken, sessionId, newTrackingId())) {
        it.onComplete(ResetPinSuccess(this)).onFailure(ResetPinError(this))
    }

    /**
     * Shared by the four PIN methods, which differ only in the call and the handler pair. Each PIN
     * method completes with Unit, because PinManipulatingRetrofitTask reports no body to them.
     */
    private fun pinCall(
        call: Call<ResponseBody>,
        handlers: TaskObject<Unit, ResponseError<out RequestError>>.(PinManipulatingRetrofitTask) -> Unit
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        val task = PinManipulatingRetrofitTask()
        // The handlers are attached before the call is enqueued, so they are in place whenever the
        // Retrofit task reports.
        deferredTask.handlers(task)
        call.enqueue(task)
        return deferredTask.futureTask()
    }

    override fun loadUser(jwtToken: String): FutureTask<User, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<User, ResponseError<out RequestError>>()
        api.loadUser(jwtToken, sessionId, newTrackingId()).enqueue(LoadUserSuccess(deferredTask), LoadUserError(deferredTask))
        return deferredTask.futureTask()
    }

    override fun updateUser(jwtToken: String, user: User): FutureTask<User, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<User, ResponseError<out RequestError>>()
        // The User is converted to its API token-response form for the request body, and the
        // handlers complete with a User again.
        api.updateUser(jwtToken, sessionId, newTrackingId(), user.toUserTokenResponse())
            .enqueue(UpdateUserSuccessHandler(deferredTask), UpdateUserErrorHandler(deferredTask))
        return deferredTask.futureTask()
    }

    override fun fetchProfileFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<ProfileFieldsData, ResponseError<out RequestError>>()
        // Registered before the call is enqueued, this stores each successful result under
        // "country/locale". For example, countryCode DE and locale de_DE give the key DE/de_DE. A
        // later fetch for the same pair replaces the entry.
        deferredTask.onComplete { profileFields["$countryCode/$locale"] = it }
        api.fetchProfileFields(sessionId, newTrackingId(), countryCode, locale)
            .enqueue(FetchProfileFieldsSuccess(deferredTask), FetchProfileFieldsError(deferredTask))
        return deferredTask.futureTask()
    }

    override fun fetchProfilePictureBytes(jwtToken: String): FutureTask<ByteArray, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<ByteArray, ResponseError<out RequestError>>()
        // The fields are read once before the call, so the ETag sent and the fallback used below
        // both come from this snapshot, not from profilePicture at answer time.
        val kept = profilePicture
        val task = ProfilePictureRetrofitTask()
        task.onComplete { result ->
            val picture = result as? ProfilePictureRetrofitTask.Result.Picture ?: kept
            if (picture == null) {
                // When the answer has no picture and none was kept before the call, the future
                // fails with a mapped IllegalStateException instead of completing empty.
                deferredTask.fail(defaultErrorMapping(IllegalStateException("Picture not modified but none kept")))
            } else {
                // Keeping the picture makes the next fetch send its ETag.
                profilePicture = picture
                deferredTask.complete(picture.bytes)
            }
        }.onFailure(FetchProfilePictureBytesError(deferredTask))
        // kept?.eTag is null on the first fetch, so that request carries no ETag.
        api.fetchProfilePicture(jwtToken, sessionId, newTrackingId(), kept?.eTag).enqueue(task)
        return deferredTask.futureTask()
    }

    override fun updateProfilePicture(jwtToken: String, bytes: ByteArray): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        // The bytes go as one Base64 string without line breaks (NO_WRAP) inside
        // ApiProfilePicture. profilePicture is not touched here, so the next fetch still sends the
        // ETag of the previously fetched picture.
        api.updateProfilePicture(jwtToken, sessionId, newTrackingId(), ApiProfilePicture(Base64.encodeToString(bytes, Base64.NO_WRAP)))
            .enqueue(UpdateProfilePictureSuccessHandler(deferredTask), UpdateProfilePictureErrorHandler(deferredTask))
        return deferredTask.futureTask()
    }

    override fun fetchUnitPreferences(jwtToken: String): FutureTask<UnitPreferences, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<UnitPreferences, ResponseError<out RequestError>>()
        api.fetchUnitPreferences(jwtToken, sessionId, newTrackingId())
            .enqueue({ deferredTask.complete(it.toUnitPreferences()) }, { deferredTask.fail(defaultErrorMapping(it)) })
        return deferredTask.futureTask()
    }

    override fun updateUnitPreferences(jwtToken: String, preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        // This call uses its own task type instead of the plain RetrofitTask, and its two handlers
        // are wired before the call is enqueued.
        val task = UpdateUnitPreferencesRetrofitTask()
        task.onComplete(UpdateUnitPreferencesSuccessHandler(deferredTask)).onFailure(UpdateUnitPreferencesErrorHandler(deferredTask))
        api.updateUnitPreferences(jwtToken, sessionId, newTrackingId(), preferences.toApiUnitPreferences()).enqueue(task)
        return deferredTask.futureTask()
    }

    override fun fetchSOETermsAndConditions(jwtToken: String, countryCode: String, locale: String) =
        loadAgreements<SoeUserAgreement>(SUBSYSTEM_SOE, jwtToken, countryCode, locale) { SoeAgreementTask(locale, countryCode, agreementsCache, it) }

    /**
     * The new-version list reuses SoeAgreementTask, which caches under AgreementsSubsystem.SOE, so
     * this load and the SOE load fill the same cache slot. Only the subsystem string sent differs.
     */
    override fun fetchNewVersionTermsAndConditions(jwtToken: String, countryCode: String, locale: String) =
        loadAgreements<SoeUserAgreement>(SUBSYSTEM_NEW_VERSION, jwtToken, countryCode, locale) { SoeAgreementTask(locale, countryCode, agreementsCache, it) }

    /**
     * jwtToken may be null here, and it is passed on to fetchAgreements as is.
     */
    override fun fetchCiamTermsAndConditions(jwtToken: String?, countryCode: String, locale: String) =
        loadAgreements<CiamUserAgreement>(SUBSYSTEM_CIAM, jwtToken, countryCode, locale) { CiamAgreementTask(locale, countryCode, agreementsCache, it) }

    /** The documents' texts are behind their links (WEB). */
    override fun fetchToasTermsAndConditions(countryCode: String, locale: String): FutureTask<ToasUserAgreements, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<ToasUserAgreements, ResponseError<out RequestError>>()
        // Unlike the other agreement loads, this one uses no agreement task, so nothing is put in
        // agreementsCache. Missing documents or checkboxes give empty lists, and each document is
        // mapped with null and content type WEB.
        api.fetchToasAgreements(sessionId, newTrackingId(), countryCode, locale).enqueue({ response ->
            deferredTask.complete(ToasUserAgreements(
                response.documents.orEmpty().map { it.toToasAgreement(locale, countryCode, null, UserAgreementContentType.WEB) },
                response.checkboxes.orEmpty().map { it.toCheckbox() }
            ))
        }, { deferredTask.fail(defaultErrorMapping(it)) })
        return deferredTask.futureTask()
    }

    override fun fetchNatconTermsAndConditions(jwtToken: String, countryCode: String, locale: String) =
        loadAgreements<NatconUserAgreement>(SUBSYSTEM_NATCON, jwtToken, countryCode, locale) { NatconAgreementTask(locale, countryCode, agreementsCache, it) }

    /**
     * The only load that sends appId and versionId; its task also gets documentsDirectory to store
     * each document's HTML.
     */
    override fun fetchLdssoTermsAndConditions(countryCode: String, jwtToken: String?, appId: String, versionId: String, locale: String) =
        loadAgreements<LdssoUserAgreement>(SUBSYSTEM_LDSSO, jwtToken, countryCode, locale, appId, versionId) {
            LdssoAgreementTask(documentsDirectory, locale, countryCode, agreementsCache, it)
        }

    /**
     * The update methods differ only in the subsystem used to convert the updates, the extractor
     * that reads an error out of the response, and, for LDSSO, the app and version ids.
     */
    override fun updateCiamAgreements(jwtToken: String, updates: UserAgreementUpdates) =
        updateAgreements(jwtToken, updates, AgreementsSubsystem.CIAM, UpdateCiamAgreementsExtractor)

    override fun updateCustomAgreements(jwtToken: String, updates: UserAgreementUpdates) =
        updateAgreements(jwtToken, updates, AgreementsSubsystem.CUSTOM, UpdateCustomAgreementsExtractor)

    override fun updateNatconAgreements(jwtToken: String, updates: UserAgreementUpdates) =
        updateAgreements(jwtToken, updates, AgreementsSubsystem.NATCON, UpdateNatconAgreementsExtractor)

    /**
     * New-version answers are converted and sent as SOE updates.
     */
    override fun updateNewVersionAgreements(jwtToken: String, updates: UserAgreementUpdates) =
        updateAgreements(jwtToken, updates, AgreementsSubsystem.SOE, UpdateSoeAgreementsExtractor)

    override fun updateLdssoAgreements(jwtToken: String, updates: UserAgreementUpdates, appId: String, versionId: String) =
        updateAgreements(jwtToken, updates, AgreementsSubsystem.LDSSO, UpdateLdssoAgreementsExtractor, appId, versionId)

    /**
     * Generic over the agreement type. The factory builds the subsystem's agreement task around a
     * callback that settles the deferred task, and AgreementsRetrofitTask's result goes to
     * LoadApiAgreementsResult together with that task; transport failures go to
     * LoadApiAgreementsError.
     */
    private fun <T : UserAgreement> loadAgreements(
        subsystem: String,
        jwtToken: String?,
        countryCode: String,
        locale: String,
        appId: String? = null,
        versionId: String? = null,
        agreementTask: (BaseAgreementTask.Callback<T>) -> BaseAgreementTask<T>
    ): FutureTask<UserAgreements<T>, ResponseError<out RequestError>> {
        val deferredTask = TaskObject<UserAgreements<T>, ResponseError<out RequestError>>()
        val task = AgreementsRetrofitTask()
        // The agreement task is built here once per load, so each load gets its own callback tied
        // to its own deferred task.
        task.onComplete(LoadApiAgreementsResult(agreementTask(LoadApiAgreementsTaskCallback(deferredTask)), deferredTask))
            .onFailure(LoadApiAgreementsError(deferredTask))
        // appId and versionId stay null for every subsystem except LDSSO.
        val call: Call<ApiAgreementsResponse> =
            api.fetchAgreements(subsystem, jwtToken, sessionId, newTrackingId(), countryCode, locale, appId, versionId)
        call.enqueue(task)
        return deferredTask.futureTask()
    }

    private fun updateAgreements(
        jwtToken: String,
        updates: UserAgreementUpdates,
        subsystem: AgreementsSubsystem,
        extractor: (ApiUpdateAgreementsResponse) -> ApiUpdateAgreementsError?,
        appId: String? = null,
        versionId: String? = null
    ): FutureTask<Unit, ResponseError<out RequestError>> {
        // clear() takes no subsystem, so a successful update of any subsystem empties the whole
        // agreementsCache, including the lists of other subsystems.
        val deferredTask = TaskObject<Unit, ResponseError<out RequestError>>()
        // the kept agreements no longer show the user's answers
        deferredTask.onComplete { agreementsCache.clear() }
        // The extractor returns an ApiUpdateAgreementsError found in the response, or null when
        // there is none.
        val task = UpdateUserAgreementsRetrofitTask(extractor)
        task.onComplete(UpdateAgreementsResultHandler(deferredTask)).onFailure(UpdateAgreementsErrorHandler(deferredTask))
        // The updates are converted for the given subsystem; appId and versionId stay null except
        // for LDSSO.
        api.updateAgreements(jwtToken, sessionId, newTrackingId(), updates.toApiUpdates(subsystem), appId, versionId).enqueue(task)
        return deferredTask.futureTask()
    }

    /**
     * An overload for calls that need no dedicated task: it wraps the two lambdas in a plain
     * RetrofitTask and hands that task to the call's single-argument enqueue.
     */
    private fun <B> Call<B>.enqueue(onSuccess: (B) -> Unit, onError: (Throwable) -> Unit) =
        enqueue(RetrofitTask<B>().onComplete(onSuccess).onFailure(onError))

    /**
     * PIN and CURRENT_PIN are the keys of the PIN request bodies. The SUBSYSTEM_ strings are
     * passed as the subsystem argument of fetchAgreements.
     */
    private companion object {
        const val PIN = "pin"
        const val CURRENT_PIN = "currentPin"
        const val SUBSYSTEM_SOE = "soe"
        const val SUBSYSTEM_NEW_VERSION = "newversion"
        const val SUBSYSTEM_CIAM = "ciam"
        const val SUBSYSTEM_NATCON = "natcon"
        const val SUBSYSTEM_LDSSO = "ldsso"
    }
}
