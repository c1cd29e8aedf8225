/*
 * Holds the latest search text as LiveData, so observers of this view model receive each new
 * search key.
 */
package com.live.poco.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.live.poco.basearchcomponents.BaseAsyncTaskViewModel;

public class HomeSearchViewModel extends BaseAsyncTaskViewModel {

    public MutableLiveData<String> searchMutableLiveData = new MutableLiveData<>();

    public HomeSearchViewModel() {

    }

    public void setSearchSingleLiveEventValue(String searchKey){
        // setValue must be called on the main thread.
        searchMutableLiveData.setValue(searchKey);
    }

}
