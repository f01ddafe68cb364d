package contracts

/** Renamed library type: ActivityResultContracts.StartIntentSenderForResult. */
typealias StartForResultContract = androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
