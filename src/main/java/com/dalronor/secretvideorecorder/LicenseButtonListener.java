package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.view.View;

import com.dalronor.secretvideorecorder.vending.licensing.LicenseChecker;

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
    	
    	// Each click builds a new checker and replaces any earlier one stored on the activity.
    	licenseActivity.checker = new LicenseChecker(licenseActivity.getApplicationContext(), "BASE64_PUBLIC_KEY_PLACEHOLDER");
    	
    	// The callback gets this listener, so it can reach both activities held here.
    	licenseActivity.checker.checkLicense(new LicenseResultCallback(this));	
    }
}
