package com.quaribex.hotlook.viewmodel.me

/** The home list's notices (FindFragment): the same view model as the notices screen's. */
typealias HomeFindPeopleOrFindSomethingViewModel = FindPeopleOrFindSomethingViewModel
