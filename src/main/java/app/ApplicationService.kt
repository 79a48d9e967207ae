package app

import android.app.Application

/**
 * The application's service object; the app calls no member of it yet.
 */
class ApplicationService(val application: Application)
