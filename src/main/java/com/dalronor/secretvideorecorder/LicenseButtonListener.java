package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.view.View;

import com.dalronor.secretvideorecorder.license.util.LicenseManager;

class LicenseButtonListener implements View.OnClickListener {

	final LicenseActivity licenseActivity;
	final Activity activity;
	
	LicenseButtonListener (LicenseActivity _licenseActivity,
			Activity _activity){
		licenseActivity =_licenseActivity;
		activity = _activity;		
	}	

    @Override
    public void onClick(View arg0) {
    	
    	// Each click builds a new licence manager and replaces any earlier one stored on the activity.
    	licenseActivity.licenseManager = new LicenseManager(licenseActivity.getApplicationContext(), "BASE64_PUBLIC_KEY_PLACEHOLDER");
    	
    	// The callback gets a click listener holding both activities held here.
    	licenseActivity.licenseManager.checkLicense(new LicenseCallback(new LicenseClickListener(licenseActivity, activity)));	
    }
}
