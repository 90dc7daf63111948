/*
 * Continuation object passed into GameDao.DefaultImpls.upsertCategories, holding the DAO, the
 * resume result, a label and four saved slots. invokeSuspend re-enters that method using only this
 * object.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fenrotor.skins.data.local.dao.GameDao$DefaultImpls", f = "GameDao.kt", l = {82,
        85}, m = "upsertCategories")
public final class GameDaoUpsertCategoriesContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public final GameDao dao;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label, with null DAO and list arguments, makes the callee take
        // its state from this object.
        this.label |= Integer.MIN_VALUE;
        return GameDao.DefaultImpls.upsertCategories((GameDao) null, (List) null, (Continuation) this);
    }

    public GameDaoUpsertCategoriesContinuation(final GameDao dao, final Continuation completion) {
        super(completion);
        this.dao = dao;
    }
}
