package com.galmera.clibrary.net.okcore;

import app.points.BubbleRepository;
import app.points.CheckinRepository;
import app.points.LoginManager;
import app.points.NewUserRewardRepository;
import app.points.PointsReporter;
import app.points.PointsRepository;
import app.points.RewardApi;

/**
 * Hands out the seven connectors of the points server, one of each.
 */
public class ApiRequestService {
    public static final ApiRequestService INSTANCES = new ApiRequestService();

    private final CheckinRepository signConnector = new CheckinRepository();
    private final NewUserRewardRepository evenlopeConnector = new NewUserRewardRepository();
    private final PointsRepository goldsConnector = new PointsRepository();
    private final BubbleRepository bubbleConnector = new BubbleRepository();
    private final RewardApi cashConnector = new RewardApi();
    private final PointsReporter rewardedConnector = new PointsReporter();
    private final LoginManager userConnector = new LoginManager();

    private ApiRequestService() {
    }

    public CheckinRepository getSignConnector() {
        return signConnector;
    }

    public NewUserRewardRepository getEvenlopeConnector() {
        return evenlopeConnector;
    }

    public PointsRepository getGoldsConnector() {
        return goldsConnector;
    }

    public BubbleRepository getBubbleConnector() {
        return bubbleConnector;
    }

    public RewardApi getCashConnector() {
        return cashConnector;
    }

    public PointsReporter getRewardedConnector() {
        return rewardedConnector;
    }

    public LoginManager getUserConnector() {
        return userConnector;
    }
}
