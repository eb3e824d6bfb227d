/*
 * Handles the two taps on the report screen's image grid: removing an image (mode 0) or picking a
 * new one (any other mode). While fewer than 5 images are held, position 0 is treated as the add
 * slot, so grid positions are shifted by one against imageUrls. The picker path chooses by SDK
 * level between the photo picker, a GET_CONTENT intent, or a storage permission request, and
 * results arrive through the fragment's launchers.
 */
package app.orderimage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralenia.girlchat.gf.ui.report.adapter.OrderImageAdapter

class OrderImageClickListener(
    private val adapter: OrderImageAdapter,
    private val position: Int,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val list = adapter.imageUrls
                // Below 5 images the add slot occupies position 0. Example: with 3 images,
                // deleting grid position 2 removes imageUrls[1]. At 5 the slot is gone and
                // positions map directly.
                if (list.size < 5) {
                    list.removeAt(position - 1)
                } else {
                    list.removeAt(position)
                }
                adapter.notifyDataSetChanged()
                adapter.itemClickListener?.let {
                    // The fragment is told the image count changed so it can re-evaluate its
                    // submit state.
                    it.fragment.updateSubmitState()
                }
            }

            else -> {
                // Picking starts only from the add slot. Taps on other positions in this mode do
                // nothing.
                if (adapter.imageUrls.size < 5 && position == 0) {
                    adapter.itemClickListener?.let {
                        val fragment = it.fragment
                        val sdkVersion = Build.VERSION.SDK_INT
                        // From API 33 the system photo picker is used, which needs no storage
                        // permission.
                        if (sdkVersion >= 33) {
                            fragment.pickImageLauncher.launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly
                                )
                            )
                        } else if (sdkVersion >= 29 || ContextCompat.checkSelfPermission(
                                fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                type = "image/*"
                            }
                            fragment.activityLauncher.launch(intent)
                        } else {
                            // Otherwise the permission is requested with request code 1, and no
                            // picker opens on this tap.
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                1
                            )
                        }
                    }
                }
            }
        }
    }
}
