/*
 * Chooses the expert advice to show for a topic, given the user's poll answer.
 */
package com.nortator.app.home.presenter

import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.data.models.ExpertAdvice
import com.nortator.app.data.models.Topic
import com.nortator.app.home.callback.PremiumAdviceCallback
import javax.inject.Inject

class PremiumAdvicePresenter @Inject constructor() : BasePresenter() {

    @Inject
    lateinit var mView : PremiumAdviceCallback


    /**
     * Starts from the topic's own advice. With a response, the last option whose choice equals it
     * decides, and with no match the topic's advice stays.
     */
    fun getExpertAdvice(topic: Topic, response: String?) : ExpertAdvice{
        var expertAdvice = topic.expertAdvice

        response?.let {
            for (option in topic.pollOptions!!){
                if(option.choice == response){
                    expertAdvice = option.expertAdvice
                }
            }
        }

        return expertAdvice
    }
}
