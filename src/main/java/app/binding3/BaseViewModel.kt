package app.binding3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Event
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {
  val loading: LiveData<Event<Boolean>>
    get() = _loading
  
  fun setLoading(value: Boolean) {
    // setValue must run on the main thread, so other threads post; each call wraps a new Event.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      _loading.value = Event(value)
    } else {
      _loading.postValue(Event(value))
    }
  }
  
  fun isLoading(): Boolean {
    // False until a value has been set.
    return _loading.value?.peekContent() ?: false
  }
  
  private val _loading = MutableLiveData<Event<Boolean>>()
  
  val errors: LiveData<Event<Throwable>>
    get() = _errors
  
  private val _errors = MutableLiveData<Event<Throwable>>()
  
  /**
   * Runs [call] in the view model scope; any failure is logged and posted to [errors].
   * When [showLoading] is set, [loading] is raised for the duration of the call.
   */
  fun launchWithErrorHandling(
    context: CoroutineContext = EmptyCoroutineContext,
    showLoading: Boolean = true,
    call: suspend CoroutineScope.() -> Unit
  ): Job {
    return viewModelScope.launch(context) {
      try {
        if (showLoading) {
          setLoading(true)
        }
        call.invoke(this)
      } catch (err: Throwable) {
        if (err is CancellationException) throw err
        Timber.e(err)
        // postValue, unlike setValue, may be called from any thread.
        _errors.postValue(Event(err))
      } finally {
        // Runs after success, failure or cancellation, so loading is cleared whenever it was
        // raised.
        if (showLoading) {
          setLoading(false)
        }
      }
    }
  }
}
