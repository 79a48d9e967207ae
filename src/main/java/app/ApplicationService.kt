package app

import android.app.Application

/**
 * The application's service object; the first commit calls no member of it.
 */
class ApplicationService(val application: Application)
