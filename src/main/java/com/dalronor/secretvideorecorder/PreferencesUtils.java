package com.dalronor.secretvideorecorder;

class PreferencesUtils {}
