package com.weldemex.kuozhi.cuour.module.sort.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.sort.contract.SortListContract;
import com.weldemex.kuozhi.cuour.module.sort.model.SortListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SortListPresenter extends BasePresenter<SortListContract.ISortListView>
        implements SortListContract.ISortListPresenter {

    public SortListPresenter(IView view) {
        super(view);
    }


    /**
     * 加载科目分类
     *
     */
    public final void loadSortList() {

        // The model is new on each call, so the null branch below always runs.
        SortListModel model = new SortListModel();

        // Create the API lazily when the model has none yet
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;

        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing thread; doFinally
        // and the result callbacks come after observeOn, so they run on the main thread.
        api.getCourseCategoryTree()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new SortListPresenter$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new SortListPresenter$2(this))
                .subscribe(new SortListPresenter$1(this));
    }
}
