package appbase

import android.app.Application

/** The application's base. */
open class BaseApplication : Application()
