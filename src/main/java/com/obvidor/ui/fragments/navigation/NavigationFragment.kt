/*
 * Hosts the route-planning screen: it takes an optional start point and destination from its
 * arguments, loads them into an adapter of location rows, and lets the user choose a travel mode.
 * A mode change goes through the static MainActivity instance, which sets the profile, recomputes
 * the path and updates the mode label. Picks returned through onActivityResult fill the from or to
 * text field and ask MainActivity to compute navigation, adding the adapter's points when it holds
 * more than two rows. The arguments are read in onCreate and applied once the adapter exists in
 * onActivityCreated, so the public methods that use the adapter only work after that.
 */
package com.obvidor.ui.fragments.navigation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.obvidor.R
import com.obvidor.databinding.FragmentNavigationBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.AddFromToModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.adapter.AdapterNavigationInput
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.Variable
import org.oscim.core.GeoPoint

class NavigationFragment : Fragment() {
    private lateinit var binding: FragmentNavigationBinding
    /**
     * Set only from the arguments, so it stays null when the no-argument newInstance was used.
     */
    private var from: GeoPoint? = null
    private var toLoc: SearchObjectModel? = null
    /**
     * Assigned in onActivityCreated; setSelectedData or clearFields called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AdapterNavigationInput

    companion object {
        const val TAG = "NavigationFragment"
        /**
         * Gives an empty bundle, so onCreate finds no keys and both from and toLoc stay null.
         */
        fun newInstance(): NavigationFragment {
            val args = Bundle()
            val fragment = NavigationFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(start: GeoPoint, end: SearchObjectModel): NavigationFragment {
            val args = Bundle()
            val fragment = NavigationFragment()
            args.putSerializable(AppConstant.FROM_LOCATION, start)
            args.putSerializable(AppConstant.TO_LOCATION, end)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Both casts are to nullable types, so a missing key yields null rather than a cast
            // failure.
            from = requireArguments().getSerializable(AppConstant.FROM_LOCATION) as GeoPoint?
            toLoc = requireArguments().getSerializable(AppConstant.TO_LOCATION) as SearchObjectModel?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavigationBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rcvOtherPoints.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AdapterNavigationInput(requireActivity())
        binding.rcvOtherPoints.adapter = adapter
        // The initial rows are set before setFromData and setToData below run on the same adapter.
        adapter.setInitialValue()
        adapter.notifyDataSetChanged()
        binding.imageAdd.setOnClickListener {

            // Each tap appends one more row labelled with the add_stop string.
            adapter.addNewLocationField(AddFromToModel(requireActivity().resources.getString(R.string.add_stop),
                0,
                null,
                null))

        }
        if (from != null) {
            adapter.setFromData(from!!)
        }
        if (toLoc != null) {
            adapter.setToData(toLoc!!)
        }

        // A checked switch mutes the navigation voice
        binding.voiceEnabled.setOnCheckedChangeListener { buttonView, isChecked ->
            NaviEngine.getNaviEngine().setNaviVoiceMute(isChecked)
        }

        // When there is no activity instance or no profile, neither radio button is checked here;
        // a profile named neither foot nor car also leaves the layout default.
        val profile = MainActivity.activityInstance?.profile
        if (profile!= null){
            val profileName = profile?.name
            if (profileName == Variable.footName){
                binding.footNavigation.isChecked = true
            }else if (profileName == Variable.carName){
                binding.carNavigation.isChecked = true

            }
        }

        // Car and foot take the same steps in the same order: set the profile, recompute the path
        // only when both start and end markers exist so it follows the new profile, then update
        // the shown mode name and icon.
        binding.radioGroupNavigation.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.carNavigation ->{
                    println("alexCar")
                    MainActivity.activityInstance?.setProfile(Variable.carName,Variable.carVehicle)
                    if (MainActivity.activityInstance!= null){
                        if (MainActivity.activityInstance?.startMarker!= null &&
                            MainActivity.activityInstance?.endMarker != null){
                            MainActivity.activityInstance?.recalcPath()
                        }

                    }
                    MainActivity.activityInstance?.setNavModel(resources.getString(R.string.car),R.drawable.car_blue)
                }
                R.id.footNavigation ->{
                    println("alexFoot")
                    MainActivity.activityInstance?.setProfile(Variable.footName,Variable.footVehicle)
                    if (MainActivity.activityInstance!= null){
                        if (MainActivity.activityInstance?.startMarker!= null &&
                            MainActivity.activityInstance?.endMarker != null){
                            MainActivity.activityInstance?.recalcPath()
                        }

                    }
                    MainActivity.activityInstance?.setNavModel(resources.getString(R.string.foot),R.drawable.ic_walk_blue)

                }
                // Bus sets no profile and starts no recalculation; it only shows a toast.
                R.id.busNavigation ->{
                        AppUtils.toastMessage(requireActivity(),resources.getString(R.string.this_feature_not_avail),Toast.LENGTH_SHORT)
                }
            }
        })




        binding.switchWidget.setOnClickListener {
            adapter.data?.isEmpty()

        }
    }

    /**
     * The from or to field is chosen by resultCode, not requestCode. A GEO_POINT extra and a
     * MAP_MODEL extra are handled independently, so one result carrying both runs both branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.hasExtra(AppConstant.GEO_POINT)) {
                val geoPoint: GeoPoint? = data.getSerializableExtra(AppConstant.GEO_POINT) as GeoPoint?
                if (resultCode == AppConstant.LOCATION_FROM) {
                    // Shows the raw coordinates, e.g. latitude 52.5 and longitude 13.4 become
                    // "52.5/13.4".
                    binding.etCity.setText(geoPoint!!.latitude.toString()+"/"+geoPoint.longitude.toString())
                   (activity as MainActivity).calculateFromNavigation(geoPoint,false)

                }
                if (resultCode == AppConstant.LOCATION_TO) {

                    binding.etTo.setText(geoPoint!!.latitude.toString()+"/"+geoPoint.longitude.toString())

                    // With more than two rows, e.g. three, the rows go through
                    // AppUtils.getGHpoints and are passed along with true; with two or fewer rows,
                    // false and null are passed.
                    if (adapter.data != null && adapter.data?.isNotEmpty()!!
                        && adapter.data?.size!! > 2
                    ){
                        (activity as MainActivity).calculateToNavigation(geoPoint,true,true,
                            AppUtils.getGHpoints(adapter.data))
                    }else{
                        (activity as MainActivity).calculateToNavigation(geoPoint,true,false,null)

                    }

                }
            }
            if (data.hasExtra(AppConstant.MAP_MODEL)) {
                val mapObjectModel: SearchObjectModel? =
                    data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?

                if (resultCode == AppConstant.LOCATION_FROM && mapObjectModel != null) {
                    // Only the first entry of mGeoData is used; a null or empty list leaves the
                    // field unchanged and starts no calculation.
                    if (mapObjectModel.mGeoData != null && mapObjectModel.mGeoData!!.isNotEmpty()) {
                        // With extended data the name is built by setPlaceName; without it the
                        // plain mName is shown, which may be null.
                        if (mapObjectModel.mExtendedData != null && mapObjectModel.mExtendedData!!.isNotEmpty()) {
                            setPlaceName(binding.etCity, mapObjectModel)
                        } else binding.etCity.setText(mapObjectModel.mName);
                        (activity as MainActivity).calculateFromNavigation(GeoPoint(mapObjectModel.mGeoData!!.get(0).latitude,
                            mapObjectModel.mGeoData!!.get(0).longitude),false)
                    }

                }
                // Same steps as the from branch, but it writes etTo and passes the adapter's
                // points on the same more-than-two-rows rule as above.
                if (resultCode == AppConstant.LOCATION_TO && mapObjectModel != null) {
                    if (mapObjectModel.mGeoData != null && mapObjectModel.mGeoData!!.isNotEmpty()) {
                        if (mapObjectModel.mExtendedData != null && mapObjectModel.mExtendedData!!.isNotEmpty()) {
                            setPlaceName(binding.etTo, mapObjectModel)
                        } else binding.etTo.setText(mapObjectModel.mName);

                        if (adapter.data != null && adapter.data?.isNotEmpty()!!
                            && adapter.data?.size!! > 2
                        ){
                            (activity as MainActivity).calculateToNavigation(GeoPoint(mapObjectModel.mGeoData!!.get(0).latitude,
                                mapObjectModel.mGeoData!!.get(0).longitude),true,true,
                                AppUtils.getGHpoints(adapter.data))
                        }else{
                            (activity as MainActivity).calculateToNavigation(GeoPoint(mapObjectModel.mGeoData!!.get(0).latitude,
                                mapObjectModel.mGeoData!!.get(0).longitude),true,false,null)

                        }
                    }
                }
            }
        }
    }

    // Shows the place name, or the name entries of the extended data when the place has no name
    private fun setPlaceName(editText: TextInputEditText, data: SearchObjectModel) {
        // When mName is set, the list holds only that name. Otherwise it collects the capitalized
        // value of every key containing AppConstant.NAME, e.g. "main street" and "berlin" give
        // "Main street, Berlin".
        val names: ArrayList<String> = ArrayList()
        if (!data.mName.isNullOrEmpty()) names.add(data.mName!!)
        // Assumes mExtendedData is non-null, which both callers check before calling.
        for ((key, value) in data.mExtendedData!!) {
            if (key.contains(AppConstant.NAME)) {
                if (data.mName.isNullOrEmpty()) names.add(value.capitalize())

            }
            // The field is rewritten on every entry, so after the loop it holds the full joined
            // list.
            val commaSeparated = TextUtils.join(", ", names)
            editText.setText(commaSeparated.trim())

        }
    }

    /**
     * Hands the chosen point, object and row model to the adapter and needs the adapter from
     * onActivityCreated.
     */
    fun setSelectedData(geoPoint: GeoPoint, searchObj: SearchObjectModel,addFromToModel: AddFromToModel) {
        adapter.setSelectedData(geoPoint, searchObj,addFromToModel)
    }



    /**
     * Clears the adapter's rows only; the from and to text fields keep their text.
     */
    fun clearFields(){
        adapter.clearData()
    }
}
