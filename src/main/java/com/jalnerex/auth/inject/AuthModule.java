/*
 * Supplies the auth network API, once per ComponentScope component, by asking the DataService for
 * a net service of type AuthApiService.
 */
package com.jalnerex.auth.inject;

import com.jalnerex.auth.Data.AuthApiService;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.base.data.DataService;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthModule {

    @ComponentScope
    @Provides
    AuthApiService authApiService(DataService dataService){
        return dataService.obtainNetService(AuthApiService.class);
    }
}
