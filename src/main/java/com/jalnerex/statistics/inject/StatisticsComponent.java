/*
 * Dagger component interface, scoped by ComponentScope, that takes DataService from AppComponent
 * and exposes StatisticsRepository.
 */
package com.jalnerex.statistics.inject;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.scpoe.ComponentScope;
import com.jalnerex.statistics.data.StatisticsRepository;

import dagger.Component;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = StatisticsModule.class)
public interface StatisticsComponent {
    StatisticsRepository statisticsRepository();
}
