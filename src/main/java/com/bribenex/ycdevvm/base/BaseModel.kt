package com.bribenex.ycdevvm.base

import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * A model resolves its dependencies from the application-wide Kodein container.
 */
open class BaseModel : KodeinAware {
    override val kodein: Kodein by lazy { obtainAppKodeinAware().kodein }
}
