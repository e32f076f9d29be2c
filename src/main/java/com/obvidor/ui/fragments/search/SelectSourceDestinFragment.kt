/*
 * Shows a bottom sheet with two fields, a start point and an end point, that the user fills by
 * picking a place in SearchActivity rather than by typing. Tapping either field starts
 * SearchActivity for a result, with a REQUEST_CODE extra and a request code that differ per field.
 * onActivityResult chooses its branch by the result code, not the request code. It then reads a
 * SearchObjectModel or a GeoPoint from the returned Intent and writes it into a field as text. The
 * binding is created in onCreateView and must exist before onActivityCreated attaches the
 * listeners.
 */
package com.obvidor.ui.fragments.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvidor.R
import com.obvidor.databinding.FragmentSelectSourceDestinBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.SearchActivity
import com.obvidor.utils.AppConstant
import org.oscim.core.GeoPoint

class SelectSourceDestinFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectSourceDestinBinding

    companion object {
        const val TAG = "SelectSourceDestinFragment"

        /**
         * The argument bundle is empty, so a recreated fragment needs no saved arguments.
         */
        fun newInstance(): SelectSourceDestinFragment {
            val args = Bundle()
            val fragment = SelectSourceDestinFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_source_destin, container, false
        )
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The field acts as a button: 1 goes in REQUEST_CODE and ET_SOURCE is the request code, so
        // the result arrives back in this fragment's onActivityResult.
        binding.etSource.setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(AppConstant.REQUEST_CODE,1)
            startActivityForResult(intent, AppConstant.ET_SOURCE)
        }

        // Because && binds tighter than ||, the toast shows for an Enter key event or for
        // IME_ACTION_DONE even when keyEvent is null. Returning false leaves the action
        // unconsumed, so the default editor handling still runs.
        binding.etDestination.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                Toast.makeText(activity!!, "onClick", Toast.LENGTH_SHORT).show()
            }
            false
        }

        binding.etDestination.setOnClickListener {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(AppConstant.REQUEST_CODE,2)
            startActivityForResult(intent, AppConstant.ET_DESTINATION)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A SearchObjectModel takes priority over a GeoPoint; if neither extra is present, the
        // field keeps its text. The extended-data values are joined with ", ", for example "Main
        // St" and "Berlin" become "Main St, Berlin". The !! throws if mExtendedData is null.
        if (resultCode == AppConstant.ET_DESTINATION && data != null) {
            var catMapModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val geo = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            if (catMapModel != null) {
                binding.etSource.setText(
                    TextUtils.join(
                        ", ", catMapModel.mExtendedData!!.values
                    )
                )
            } else if (geo != null) {
                // Written as latitude/longitude, for example 52.5 and 13.4 become "52.5/13.4".
                binding.etSource.setText(
                    geo.latitude.toString() + "/" + geo.longitude
                )
            }
        }

        // Same extraction and precedence, selected by the ET_SOURCE result code and written into
        // etDestination.
        if (resultCode == AppConstant.ET_SOURCE && data != null) {
            var catMapModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val geo = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
            if (catMapModel != null) {
                binding.etDestination.setText(
                    TextUtils.join(
                        ", ", catMapModel.mExtendedData!!.values
                    )
                )
            } else if (geo != null) {
                binding.etDestination.setText(
                    geo.latitude.toString() + "/" + geo.longitude
                )
            }
        }
    }

}
