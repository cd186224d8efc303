/*
 * Collects a compressed image, a reason and a BrireTro for an update form, then submits them
 * through the repository. Each setter stores its value in LiveData and then calls updateIsValid,
 * so isValid becomes true only once all three values are present. A submit that completes without
 * throwing posts a one-shot event on melsaRel.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding3.BaseViewModel
import app.common.Event
import app.common.postUnitEvent
import app.melsarel.MelsaRelUpdater
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File
import ph.dranerex.tallano.contracts.api.data.presentation.Reason
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

internal class UpdateContractViewModel(
  private val repository: MelsaRelUpdater,
  private val cacheDirWorkerUtil: CacheDirWorkScheduler
) : BaseViewModel() {

  private val _imageFile = MutableLiveData<File>()
  val imageFile: LiveData<File> get() = _imageFile

  private val _brireTro = MutableLiveData<BrireTro>()
  val brireTro: LiveData<BrireTro> get() = _brireTro

  private val _isValid = MutableLiveData(false)
  val isValid: LiveData<Boolean> get() = _isValid

  private val _melsaRel = MutableLiveData<Event<Unit>>()
  val melsaRel: LiveData<Event<Unit>> get() = _melsaRel

  private val _reason = MutableLiveData<Reason>()
  val reason: LiveData<Reason> get() = _reason

  /**
   * Cache directory work is scheduled each time the model is cleared, before the base class
   * cleanup runs.
   */
  override fun onCleared() {
    cacheDirWorkerUtil.enqueueCacheDirWork()
    super.onCleared()
  }

  fun setImageFileAttachment(imageFile: File, context: Context?) {
    // With a null context, nothing is compressed and validity is not recomputed.
    context ?: return
    launchWithErrorHandling {
      // Compress the attachment down to a maximum file size in bytes
      _imageFile.value = Compressor.compress(context, imageFile) {
        size(607200L)
      }
      updateIsValid()
    }
  }

  fun setReason(reason: Reason?) {
    // A null argument keeps the earlier value rather than clearing it.
    reason?.let(_reason::setValue)
    updateIsValid()
  }

  fun setBrireTro(room: BrireTro?) {
    room?.let(_brireTro::setValue)
    updateIsValid()
  }

  fun updateMelsaRel(id: String) {
    launchWithErrorHandling {
      repository.updateMelsaRel(
        adviseId = id,
        brireTro = brireTro.value,
        file = imageFile.value,
        reason = _reason.value,
      )
      // The event is posted only after updateMelsaRel returns without throwing.
      _melsaRel.postUnitEvent()
    }
  }

  private fun updateIsValid() {
    _isValid.value = (_brireTro.value != null &&
        _imageFile.value != null && _reason.value != null)
  }

}
