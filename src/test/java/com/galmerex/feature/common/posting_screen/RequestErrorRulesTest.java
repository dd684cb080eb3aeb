/*
 * Checks how a failed request on a posting screen view model reaches the user. The test screen's
 * RequestCallback registers one handler for status 400 and one for the emailTaken reason. Each
 * failure goes to the callback's onError, and then the main looper is drained so posted LiveData
 * values arrive. Handled failures must leave the results and errors channels empty. Server,
 * network and not-found failures put snackbar messages on results, while a 401 puts a
 * session-expired message on errors and fires one trigger signal.
 */
package com.galmerex.feature.common.posting_screen;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.data.model.response.error.Reason;
import com.galmerex.data.network.retrofit.RetrofitException;
import com.galmerex.data.snackbar.SnackbarMessage;
import com.galmerex.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * How a failed request of a Java screen (verify e-mail, register, launcher...) reaches the user:
 * the screen's own handlers first, else a message on the screen's channels.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorRulesTest {

    /**
     * Minimal screen: the three create methods supply the events, channels and signals objects
     * that the base class hands out through getChannels and getSignals, and handled records which
     * registered handler ran, in call order.
     */
    static class Screen extends PostingScreenViewModel<Screen.Events, Screen.Accessor, Screen.Flow> {
        final List<String> handled = new ArrayList<>();

        Screen() {
            super(null);
        }

        @Override
        protected BaseViewModel.EventContract createEvents() {
            return new Events();
        }

        @Override
        protected BaseViewModel.Channels createChannels() {
            return new Accessor();
        }

        @Override
        protected BaseViewModel.Signals createSignals() {
            return new Flow();
        }

        /**
         * Each call builds a new callback bound to this screen; registerHandlers maps status 400
         * and the emailTaken reason to entries in handled, so the test can tell which of the two
         * fired.
         */
        RequestCallback<Object> callback() {
            return new RequestCallback<Object>() {
                @Override
                protected void registerHandlers() {
                    putErrorCodeHandler(400, () -> handled.add("400"));
                    putReasonHandler(Reason.emailTaken, () -> handled.add("emailTaken"));
                }
            };
        }

        class Events extends PostingScreenEvents {
        }

        class Accessor extends PostingScreenAccessor {
        }

        class Flow extends BaseViewModel.Signals {
        }
    }

    /**
     * Only used to build HTTP errors; localhost is never contacted because every response is made
     * in memory by Response.error.
     */
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build();

    private RetrofitException httpError(int code, String body) {
        Response<Object> response = Response.error(code, ResponseBody.create(MediaType.get("application/json"), body));
        return RetrofitException.httpError("http://localhost/user/register", response, retrofit);
    }

    /**
     * observeForever keeps the observer attached for the whole test, so every value the LiveData
     * delivers is appended in order and the list can be read after each failRequest.
     */
    private static <T> List<T> record(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    /** A request of the screen fails; the main looper delivers what it posted. */
    private static void failRequest(Screen screen, Throwable error) {
        screen.callback().onError(error);
        // Runs everything queued on the main looper, so values the callback posted reach the
        // recording observers before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast means every message checked here must be a WithResId; any other kind fails the test
     * with ClassCastException.
     */
    private static int resId(SnackbarMessage message) {
        return ((SnackbarMessage.WithResId) message).getMessageResId();
    }

    @Test
    public void failedRequestGoesToTheScreensHandlerOrShowsAMessage() {
        Screen screen = new Screen();
        List<SnackbarMessage> results = record(screen.getChannels().getResults());
        List<SnackbarMessage> errors = record(screen.getChannels().getErrors());
        List<Void> refresh = record(screen.getSignals().getTrigger());

        // 400 matches the code handler; the 409 has no code handler but its body carries reason
        // emailTaken, which matches the reason handler, and neither reaches results or errors.
        failRequest(screen, httpError(400, "{}"));
        failRequest(screen, httpError(409, "{\"error\":[{\"domain\":\"requestValidation\",\"reason\":\"emailTaken\"}]}"));
        assertEquals(java.util.Arrays.asList("400", "emailTaken"), screen.handled);
        assertEquals(0, results.size() + errors.size());

        // 503 and the network error both give the server-connection message, while 404 falls
        // through to the unexpected-error message, all three on results in this order.
        failRequest(screen, httpError(503, "{}"));
        failRequest(screen, RetrofitException.networkError(new IOException("offline")));
        failRequest(screen, httpError(404, "{}"));
        assertEquals(3, results.size());
        assertEquals(R.string.error_there_is_problem_with_server_connection, resId(results.get(0)));
        assertEquals(R.string.error_there_is_problem_with_server_connection, resId(results.get(1)));
        assertEquals(R.string.error_unexpected___, resId(results.get(2)));

        // 401 is the one case routed to errors, with the session-expired message, and it also
        // fires the trigger signal exactly once.
        failRequest(screen, httpError(401, "{}"));
        assertEquals(1, errors.size());
        assertEquals(R.string.error_session_expired_log_in_again, resId(errors.get(0)));
        assertEquals(1, refresh.size());
    }
}
