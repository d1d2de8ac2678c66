package com.jalnerex.common.data;

import com.jalnerex.base.core.BaseRepository;
import com.jalnerex.base.data.DataService;

/**
 * Repository base shared by the feature modules.
 */
public class CommonRepository extends BaseRepository {

    public CommonRepository(DataService dataService) {
        super(dataService);
    }
}
