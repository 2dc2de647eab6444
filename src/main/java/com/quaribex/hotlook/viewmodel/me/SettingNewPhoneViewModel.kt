/*
 * Changes the user's password using an SMS code passed in by the launching Intent. The screen sets
 * password, then emits on onSureClickObservable. Each emission reads the stored user on an IO
 * coroutine and switches to the main thread to call UserModel.modPwd with the user id, phone, an
 * MD5 of the password and the code. A successful response posts a sticky finish event and closes
 * this activity.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.MD5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class SettingNewPhoneViewModel(application: Application) : BaseViewModel(application) {

	var password: String? = null

	val onSureClickObservable: PublishRelay<Unit> = PublishRelay.create()

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)

		// Read once at creation from the extra "smsCode"; if it is null, an empty string is sent
		// instead.
		val smsCode = (getData("intent") as Intent).getStringExtra("smsCode")

		onSureClickObservable
				.observeOnUI()
				.autoDisposable(this.scopeProvider)
				.subscribe {
					Coroutines.io {
						val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
						val userId = userInfo?.id
						val phone = userInfo?.phone

						withContext(Dispatchers.Main) {
							// Declared inside the click handler, so each click makes its own
							// lookup in the app Kodein container.
							val userModel: UserModel by obtainAppKodeinAware().instance()
							val md5Pwd = MD5.string2MD5(password)
							// A missing id or phone becomes an empty string, and the request is
							// still sent.
							userModel
									.modPwd(userId?.toString() ?: "", phone.orEmpty(), md5Pwd, smsCode.orEmpty())
									.ioToUI()
									.autoDisposable(this@SettingNewPhoneViewModel.scopeProvider)
									.subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
										override fun _onNext(t: NoneBaseResponse) {
											// Sticky, so subscribers that register with EventBus
											// after this post still receive the finish event.
											EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.FINISH_ACTIVITY_EVENT))
											finishActivity()
										}

										override fun onError(ex: Throwable) {
											super.onError(ex)
											ex.printStackTrace()
										}
									})
						}
					}
				}
	}
}
