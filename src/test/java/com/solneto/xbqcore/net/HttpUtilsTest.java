/*
 * Calls the services from HttpUtils.getService directly against the local BackendServer, with no
 * screen involved. The tests check the paging of search, the material links returned with random
 * questions, and that the server's failure messages reach the caller. They also check that a
 * stopped server yields a failed response instead of an exception. Each test gets a fresh server,
 * so accounts made in one test are gone in the next.
 */
package com.solneto.xbqcore.net;

import com.bj.questionbank.TestSupport;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.tiku.TikuApiService;
import com.solneto.xbqcore.net.tiku.dto.ExamDto;
import com.solneto.xbqcore.net.tiku.dto.RandromQuestionsDto;
import com.solneto.xbqcore.net.tiku.dto.SearchQuestionDto;
import com.solneto.xbqcore.net.tiku.vo.ElaQuestionVO;
import com.solneto.xbqcore.net.tiku.vo.QuestionListVO;
import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import stubserver.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pagedSearchMarksKeywordAndPagesOn() {
        TikuApiService service = HttpUtils.getService(TikuApiService.class);
        // Page indexes start at 0; the test expects ten hits per full page, and expects all hits
        // for the keyword to fit in two pages, since the two page sizes must add up to
        // totalElements.
        PagedList<ElaQuestionVO> first = service.search(new SearchQuestionDto("学生", 0)).getData();
        PagedList<ElaQuestionVO> second = service.search(new SearchQuestionDto("学生", 1)).getData();

        assertEquals(10, first.getContent().size());
        assertEquals(first.getTotalElements(), first.getContent().size() + second.getContent().size());
        Set<Long> ids = new HashSet<>();
        // ids.add returns false for an id already seen, so a hit repeated across the two pages
        // fails the test.
        for (PagedList<ElaQuestionVO> page : new PagedList[]{first, second}) {
            for (ElaQuestionVO hit : page.getContent()) {
                assertTrue(hit.getContent(), hit.getContent().contains("<em>学生</em>"));
                assertTrue("hit on both pages", ids.add(hit.getId()));
            }
        }
    }

    @Test
    public void randomQuestionsComeWithTheirMaterials() {
        TikuApiService service = HttpUtils.getService(TikuApiService.class);
        // Few questions have materials: draw until one of them is among the random ones.
        QuestionListVO drawn = null;
        // The loop runs at least once, so drawn is never null afterwards; it stops at the first
        // draw with material links or after 30 draws, and if none had links the check below fails.
        for (int i = 0; i < 30 && (drawn == null || drawn.getQuestionMaterials().isEmpty()); i++) {
            drawn = service.randomQuestions(new RandromQuestionsDto(11)).getData();
        }
        assertEquals(10, drawn.getQuestions().size());
        assertFalse(drawn.getQuestionMaterials().isEmpty());
        Set<Long> questions = new HashSet<>();
        drawn.getQuestions().forEach(q -> questions.add(q.getId()));
        Set<Long> materials = new HashSet<>();
        for (TkMaterialVO material : drawn.getMaterials()) {
            assertFalse(material.getContent().isEmpty());
            materials.add(material.getId());
        }
        // Every link must name a question of this draw and a material returned with it.
        for (TkQuestionMaterialVO link : drawn.getQuestionMaterials()) {
            assertTrue(questions.contains(link.getQuestionId()));
            assertTrue(materials.contains(link.getMaterialId()));
        }
    }

    @Test
    public void serverRefusalsReachTheCaller() {
        CommonApiService service = HttpUtils.getService(CommonApiService.class);
        // A new number makes the first registration succeed; registering the same number again
        // must fail with the server's own message.
        String phone = TestSupport.newPhone();
        assertTrue(service.register(new RegisterDto(phone, "1234")).success());

        ApiResponse taken = service.register(new RegisterDto(phone, "5678"));
        assertFalse(taken.success());
        assertEquals("该手机号已注册", taken.getMessage());

        // A wrong password gives a failed response whose data is null.
        DataResponse<LoginVO> refused = service.login(new LoginDto(phone, "5678"));
        assertFalse(refused.success());
        assertEquals("密码错误", refused.getMessage());
        assertNull(refused.getData());

        // Paper 999 is not in the server's data, so submitting it gets the server's failure
        // message.
        ApiResponse noPaper = HttpUtils.getService(TikuApiService.class)
                .submitExam(new ExamDto(999, 0, 0, 0, new ArrayList<>()));
        assertEquals("试卷不存在", noPaper.getMessage());
    }

    @Test
    public void serverDownGivesFailedResponse() {
        // After stop nothing listens on the port; the call must still return, with a message
        // starting with the network-error prefix and no data.
        server.stop();
        DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class)
                .login(new LoginDto(TestSupport.newPhone(), "1234"));

        assertFalse(response.success());
        assertTrue(response.getMessage(), response.getMessage().startsWith("网络错误"));
        assertNull(response.getData());
    }
}
